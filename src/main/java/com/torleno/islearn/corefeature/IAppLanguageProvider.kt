package com.torleno.islearn.corefeature

/** The language the app's texts are shown in, which formatters follow. */
interface IAppLanguageProvider
