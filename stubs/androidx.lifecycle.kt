// Stand-in for an AndroidX lifecycle class recreated through its no-argument constructor.
package androidx.lifecycle

class h_2
