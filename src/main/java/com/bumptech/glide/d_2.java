package com.bumptech.glide;

import app.remoteconfig.RemoteConfigServicesKt;
import app.ui.helpers.VipManager;
import app.util2.AppUtils;
import billing.sku.SkuInfo;
import com.synerix.android.downloader.scaffold.common.purchase.ProductConfig;
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Merged class: the library statics among its members, and the app's own member that is called (G). */
public final class d_2 {
    private d_2() {
    }

    /** Class.kotlin */
    public static <T> KClass<T> L(Class<T> jClass) {
        return JvmClassMappingKt.getKotlinClass(jClass);
    }

    /**
     * The store's product for the first plan of the normal VIP offer, which the batch download
     * sells; null while the config names none or the store has not listed it.
     */
    public static SkuInfo G() {
        ProductConfig.NormalConfig config = RemoteConfigServicesKt.getRemoteConfigService().vipNormalConfig();
        if (config == null || config.getProductList().isEmpty()) return null;
        String productId = config.getProductList().get(0).getProductId();
        List<SkuDetailsWrapper> products = VipManager.getPurchasesFlow().getValue();
        for (SkuDetailsWrapper wrapper : products) {
            SkuInfo info = AppUtils.toProductInfo(wrapper);
            if (info.getProductId().equals(productId)) return info;
        }
        return null;
    }
}
