package com.synerix.android.basead3.exception

import ads.error.AdErrorInfo

/**
 * 广告显示失败异常
 * @param reason 失败原因
 * @param adUnitId 广告单元ID
 * @param placement 广告位置标识
 */
class AdShowFailException(
    val reason: AdErrorInfo,
    adUnitId: String,
    placement: String
) : Exception("$reason, adUnitId=$adUnitId, placement=$placement")
