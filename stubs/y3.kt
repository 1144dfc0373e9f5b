// Stand-in for a switch that b() turns on or off.
package y3

class h_2 {
    var a = false

    fun b(on: Boolean) {
        a = on
    }
}
