/*
 * Holds a tag name together with an optional, nullable message.
 */
package app.mapping

data class Tag (val name:String, val message:String?){

}
