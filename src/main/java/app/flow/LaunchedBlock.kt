/*
 * Invoking it hands the stored suspend block to the owner's topicsRepository.fetchTopics and
 * returns that call's result.
 */
package app.flow

import topics.SuspendFunction

class LaunchedBlock(
    private val owner: ServiceHolder,
    private val block: SuspendFunction
) {
    suspend operator fun invoke() = owner.topicsRepository.fetchTopics(block)
}
