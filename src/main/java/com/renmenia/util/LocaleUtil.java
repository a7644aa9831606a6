package com.renmenia.util;

// 只用作日志分类
public class LocaleUtil {
}
