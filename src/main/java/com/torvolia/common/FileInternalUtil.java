package com.torvolia.common;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 内部存储文件操作工具类
 */
public class FileInternalUtil {

	// 私有构造函数，防止实例化
	private FileInternalUtil() {
	}

	/**
	 * 写入文件（覆盖模式）
	 * 
	 * @param context
	 *            上下文
	 * @param fileName
	 *            文件名
	 * @param content
	 *            要写入的内容
	 * @return 是否写入成功
	 */
	public static boolean writeFile(Context context, String fileName, String content) {
		// Every file here is resolved inside the app's private files directory.
		File file = new File(context.getFilesDir(), fileName);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			// Encodes with the platform default charset, the same default readFile decodes with.
			fos.write(content.getBytes());
			fos.flush();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			// The stream is closed on both success and failure.
			closeStream(fos);
		}
	}

	/**
	 * 追加写入文件（追加模式）
	 * 
	 * @param context
	 *            上下文
	 * @param fileName
	 *            文件名
	 * @param content
	 *            要追加的内容
	 * @return 是否写入成功
	 */
	public static boolean appendFile(Context context, String fileName, String content) {
		File file = new File(context.getFilesDir(), fileName);
		FileOutputStream fos = null;
		try {
			// Append mode creates the file if it does not exist.
			fos = new FileOutputStream(file, true);
			fos.write(content.getBytes());
			fos.flush();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			closeStream(fos);
		}
	}

	/**
	 * 读取文件内容
	 * 
	 * @param context
	 *            上下文
	 * @param fileName
	 *            文件名
	 * @return 文件内容，失败返回null
	 */
	public static String readFile(Context context, String fileName) {
		File file = new File(context.getFilesDir(), fileName);
		// A missing file gives null, while an existing empty file gives "".
		if (!file.exists()) {
			return null;
		}

		StringBuilder sb = new StringBuilder();
		FileInputStream fis = null;
		BufferedReader br = null;
		try {
			fis = new FileInputStream(file);
			br = new BufferedReader(new InputStreamReader(fis));
			String line;
			while ((line = br.readLine()) != null) {
				// Line breaks are dropped, so multi-line content comes back as one joined line.
				sb.append(line);
			}
			return sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Closing the reader also closes fis; closing a FileInputStream twice has no effect.
			closeStream(br, fis);
		}
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param context
	 *            上下文
	 * @param fileName
	 *            文件名
	 * @return 是否存在
	 */
	public static boolean isFileExist(Context context, String fileName) {
		File file = new File(context.getFilesDir(), fileName);
		// Directories with this name count as absent.
		return file.exists() && file.isFile();
	}

	/**
	 * 获取文件最后修改时间
	 * 
	 * @param context
	 *            上下文
	 * @param fileName
	 *            文件名
	 * @return 时间戳（毫秒），失败返回-1
	 */
	public static long getFileLastModifyTime(Context context, String fileName) {
		File file = new File(context.getFilesDir(), fileName);
		if (file.exists() && file.isFile()) {
			return file.lastModified();
		}
		// -1 covers both a missing file and a directory.
		return -1;
	}

	/**
	 * 删除文件
	 * 
	 * @param context
	 *            上下文
	 * @param fileName
	 *            要删除的文件名
	 * @return 是否删除成功
	 */
	public static boolean deleteFile(Context context, String fileName) {
		File file = new File(context.getFilesDir(), fileName);
		if (file.exists()) {
			// Returns false both when the file is absent and when deletion fails.
			return file.delete();
		}
		return false;
	}

	/**
	 * 获取文件完整路径
	 * 
	 * @param context
	 *            上下文
	 * @param fileName
	 *            文件名
	 * @return 文件完整路径
	 */
	public static String getFilePath(Context context, String fileName) {
		return new File(context.getFilesDir(), fileName).getAbsolutePath();
	}

	/**
	 * 关闭文件输出流
	 * 
	 * @param fos
	 *            文件输出流
	 */
	private static void closeStream(FileOutputStream fos) {
		if (fos != null) {
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 关闭文件输入流和缓冲流
	 * 
	 * @param br
	 *            缓冲流
	 * @param fis
	 *            文件输入流
	 */
	private static void closeStream(BufferedReader br, FileInputStream fis) {
		try {
			if (br != null) {
				br.close();
			}
			if (fis != null) {
				fis.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
