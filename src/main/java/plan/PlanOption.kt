package plan

import billing.sku.SkuPackageBean

/** An upgrade plan the screen offers: a product's prices and whether it is the selected one. */
typealias PlanOption = SkuPackageBean
