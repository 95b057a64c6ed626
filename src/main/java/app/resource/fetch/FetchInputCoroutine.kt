package app.resource.fetch

internal class FetchInputCoroutine(
    val inputData: FetchInput,
    val fetcher: Fetcher
) {
    suspend operator fun invoke() = fetcher.loadSources(
        inputData = inputData
    )
}
