package com.torvolia.common.struct;

/**
 * APP 主页幻灯片（PeiZhi_Config.homepic 的元素），目前没有代码读取它的内容
 */
public class PeiZhi_Home_Pic {
}
