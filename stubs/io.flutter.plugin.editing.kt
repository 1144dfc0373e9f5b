// Stand-in for a flow operator (kind 18: combine the latest values of several flows).
package io.flutter.plugin.editing

import kotlinx.coroutines.flow.combine
import za.s

class g_2(kind: Int, flows: Array<mb.h_2>, transform: (Any?, Any?) -> Any?) : mb.h_2(combine(flows.map { it.f }) { transform.s(it) })
