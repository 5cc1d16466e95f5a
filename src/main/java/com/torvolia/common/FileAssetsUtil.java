/*
 * Reads a whole asset file into one string.
 */
package com.torvolia.common;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileAssetsUtil {

	/**
	 * 从 assets 目录读取配置文件
	 * @param context 上下文
	 * @param fileName 配置文件名称
	 * @return 文件内容字符串
	 */
	public static String readFromAssets(Context context, String fileName) {
		StringBuilder sb = new StringBuilder();
		try {
			InputStream inputStream = context.getAssets().open(fileName);
			BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
			String line;
			// readLine drops line breaks, so a multi-line file comes back joined into one line;
			// JSON still parses this way.
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			br.close();
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			// A missing or unreadable asset yields null rather than an empty string.
			return null;
		}
		return sb.toString();
	}

}
