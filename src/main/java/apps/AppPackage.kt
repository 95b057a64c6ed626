package apps

/** Apps whose install times the device registration reports, by package name. */
enum class AppPackage(val appPackage: String) {
    Fb("com.facebook.katana"),
    Fblite("com.facebook.lite"),
    Fbmessenger("com.facebook.orca"),
    Instagram("com.instagram.android"),
    Instagramlite("com.instagram.lite"),
    Tiktok("com.zhiliaoapp.musically"),
    Tiktoklite("com.zhiliaoapp.musically.go"),
    Whatsapp("com.whatsapp"),
    Snapchat("com.snapchat.android"),
    Spotify("com.spotify.music"),
    Line("jp.naver.line.android"),
    Twitter("com.twitter.android"),
}
