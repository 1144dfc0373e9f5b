// Stand-in for the camera library's executor type (b_2) and a pair of releasable holders (m_2).
package y

typealias b_2 = java.util.concurrent.Executor

class m_2(val a: ac.s_2?, val b: ac.s_2?)
