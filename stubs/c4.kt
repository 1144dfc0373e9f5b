// Stand-in for the error thrown when a flow that never ends has ended.
package c4

class a_2(kind: Int) : IllegalStateException("Flow $kind ended")
