/*
 * Exposes one directory that messaging code can use to hold cached files.
 */
package com.torleno.islearn.feature_messaging_impl.data

import java.io.File

interface IFilesCache {
  val cacheDirectory: File
}
