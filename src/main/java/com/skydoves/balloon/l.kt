package com.skydoves.balloon

// R8 lambda that exists nowhere (no Balloon class): kind 3 appends each name and its values to the builder a.
class l(@JvmField val a: Any?, @JvmField val b: Int) : (String, List<String>) -> Unit {

    override fun invoke(name: String, values: List<String>) {
        (a as io.ktor.http.HeadersBuilder).appendAll(name, values)
    }
}
