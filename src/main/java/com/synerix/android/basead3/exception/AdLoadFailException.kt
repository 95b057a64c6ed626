package com.synerix.android.basead3.exception

import ads.error.AdErrorInfo

/**
 * 广告加载失败异常
 * @param reason 失败原因
 * @param adUnitId 广告单元ID
 */
class AdLoadFailException(
    val reason: AdErrorInfo,
    adUnitId: String
) : Exception("$reason, adUnitId=$adUnitId")
