package storage.file

/** The result of a finished download task: its bytes are saved to the task's output file. */
class DownloadResult
