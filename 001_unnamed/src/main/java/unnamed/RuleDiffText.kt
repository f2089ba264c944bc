// Written for DynamicColors' collectSharedRules (the first commit's f82 kinds 4 and 5): the text of
// each line of a source library's changes, and of each byte of their hash.
package unnamed

/**
 * Kind 4: a change (MappingMatch) as one line, the icon's file and the file of the icon that now
 * stands for its source (null when there is none). Kind 5: a byte as two lowercase hex digits.
 */
class RuleDiffText(val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence =
        when (kind.toInt()) {
            4 -> (value as MappingMatch).let { "${it.original.file} ${it.replacement?.file}" }
            5 -> String.format("%02x", value as Byte)
            else -> throw IllegalArgumentException("RuleDiffText kind $kind")
        }
}
