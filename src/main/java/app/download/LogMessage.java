/*
 * Builds log text from two strings chosen by kind; kinds 1 to 4 and the default put first and
 * second into fixed templates, and kind 0 uses neither.
 */
package app.download;

public final class LogMessage implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String first;
    public final String second;
    
    public LogMessage(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public Object invoke() {
        String message;
        switch(kind) {
            case 0:
                // The pattern values are credentials and stay out of the log
                message = "tryVerifyPatternLock=<redacted>, savedPatternLock=<redacted>";
                return message;
                
            case 1:
                // With first "42" and second "abc" this returns "Find postId(42) from originUrl:
                // abc"; a null string prints as "null".
                message = "Find postId(" + first + ") from originUrl: " + second;
                return message;
                
            case 2:
                message = "Find postId(" + first + ") from redirect url: " + second;
                return message;
                
            case 3:
                message = "loadRedirectUrl: " + first + " -> " + second;
                return message;
                
            case 4:
                message = "key: " + first + ", result(String): " + second;
                return message;
                
            // Any kind outside 0 to 4, including a negative one, ends up in this cursor message.
            default:
                message = "fetchVideoNextPageData cursor: " + first + " id: " + second;
                return message;
        }
    }
}
