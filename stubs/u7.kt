// Stand-in for Crashlytics' settings (b_2, c = when they expire) and installation ids (e_2, f = instance id).
package u7

class b_2(@JvmField val c: Long)

class e_2(@JvmField val f: String)
