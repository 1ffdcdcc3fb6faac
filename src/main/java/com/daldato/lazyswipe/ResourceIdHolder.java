/*
 * Holds integer resource identifiers as public constants for use across the package.
 */
package com.daldato.lazyswipe;

public final class ResourceIdHolder {

    // 圆形进度条效果旋转
    public static final int progress_rotate_cicle = 2131034143;

    public static final int duapps_ad_offer_wall_indeterminate_rotate = 2131034130;
}
