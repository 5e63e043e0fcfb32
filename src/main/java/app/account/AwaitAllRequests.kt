package app.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class AwaitAllRequests(private val requests: Iterable<ClientNode>) {
    // Probes at most the first 8 nodes in parallel and waits for all of them.
    suspend fun run() = coroutineScope {
        // awaitAll fails on the first probe that throws and cancels the others.
        requests.take(8).map { node ->
            async(Dispatchers.Default) { RouteProbeLambda(node).run() }
        }.awaitAll()
    }
}
