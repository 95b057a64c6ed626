package download;

import parsing.Parser;

public interface DownloadObserver extends Parser {
}
