/*
 * Pairs an integer redirect code with an optional payload object.
 */
package app.mapping

data class Redirect (val redirect:Int, val redirectObject: Any? = null){

}
