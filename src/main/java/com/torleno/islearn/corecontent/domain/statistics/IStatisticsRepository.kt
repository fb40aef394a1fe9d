package com.torleno.islearn.corecontent.domain.statistics

/**
 * The learning statistics the players recorded while the device was offline, kept until the
 * server takes them.
 */
interface IStatisticsRepository {
    /** Sends what is kept; what the server refuses or can't be reached for stays for later. */
    suspend fun sendSavedStatistics()
}
