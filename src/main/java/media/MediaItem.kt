package media

/** An item of a media list; items of one group are kept together when the list is shuffled. */
interface MediaItem {
    val groupId: Int
}
