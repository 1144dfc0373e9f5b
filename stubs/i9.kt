// Stand-in for a flow operator (kind 15: only the non-null values).
package i9

import kotlinx.coroutines.flow.filterNotNull

class c(kind: Int, flow: mb.h_2) : mb.h_2(flow.f.filterNotNull())
