package share

/** Share-card texts. */
object ShareTextFormatter {

    /** A post title for a share card: the "<img>" markers of the post text dropped. */
    fun formatTitle(title: String?): String? = title?.replace("<img>", "")
}
