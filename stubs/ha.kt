// Stand-in for kotlinx.coroutines.flow's flow { } builder over a suspend lambda.
package ha

import kotlinx.coroutines.flow.flow
import qa.r
import za.s

/** A flow whose [block] gets a collector that emits downstream. */
class p_2(block: (Any?, Any?) -> Any?) : mb.h_2(flow {
    val out = this
    block.s(mb.i_2 { value, c -> c.r { out.emit(value) } })
})
