package model

/** The files a feedback report is about: each one's source (post) link and its download link. */
class FileData(val list: List<Link>) {
    class Link(val sourceUrl: String, val downloadUrl: String)
}
