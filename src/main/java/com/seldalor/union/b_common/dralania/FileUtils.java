/*
 * Helpers that move bytes between files, streams and bitmaps on local storage, copying through a
 * 1024-byte buffer loop. Failures are printed as stack traces and turned into null or false rather
 * than thrown, while deletion, copyFile and writeText report nothing. saveStream and
 * readStreamBytes close the stream they are given, so callers must not reuse it.
 */
package com.seldalor.union.b_common.dralania;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件操作工具类
 *
 */
public final class FileUtils {
	/**
	 * 生成string返回读到的数据包
	 * @param path 本地文件路径
	 * @return String
	 */
	private static String readText(String path) {
		// A missing path or a directory gives null from readFileBytes, and so null here; bytes are
		// decoded with the platform default charset.
		byte[] bytes = readFileBytes(path);
		if (bytes == null) {
			return null;
		}
		return new String(bytes);
	}

	/**
	 * 判断文件是否可读
	 * @param file 传进来的本地文件
	 * @return 无法打开时返回false
	 */
	private static boolean isReadable(File file) {
		FileReader reader;
		try {
			// Opening a FileReader is the whole test: a missing file, a directory or denied access
			// throws, giving false.
			reader = new FileReader(file);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		try {
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * 删除文件或递归删除目录
	 * @param file 要删除的文件或目录
	 */
	public static void deleteRecursively(File file) {
		// A missing path is ignored; the result of each delete call is discarded, so a partly
		// deleted tree gives no signal.
		if (!file.exists()) {
			return;
		}

		if (file.isFile()) {
			file.delete();
			return;
		}

		if (file.isDirectory()) {
			File[] listFiles = file.listFiles();
			// listFiles returns null on an I/O error; that case is handled like an empty directory
			// and a single delete is tried.
			if (listFiles == null || listFiles.length <= 0) {
				file.delete();
			} else {
				// Children go first because a directory can only be deleted once it is empty.
				for (File f : listFiles) {
					deleteRecursively(f);
				}
				file.delete();
			}
		}
	}

	/**
	 *
	 * @param src 文件源
	 * @param desc 文件去
	 */
	private static void copyFile(File src, File desc) {
		try {
			try (FileInputStream fis = new FileInputStream(src);
					FileOutputStream fos = new FileOutputStream(desc)) {
				byte[] longs = new byte[1024];
				int count = 0;
				while ((count = fis.read(longs)) != -1) {
					fos.write(longs, 0, count);
				}
				fos.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存字符串到文件
	 */
	public static void writeText(String path, String text) {
		try {
			File target = new File(path);
			// createNewFile does not create parent directories, so a missing parent throws and
			// nothing is written; the stream then truncates any old content, and text is encoded
			// with the default charset.
			target.createNewFile();
			try (FileOutputStream fos = new FileOutputStream(target)) {
				fos.write(text.getBytes());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存bitmap到文件PNG
	 *
	 * @param bitmap 保存的图片
	 * @param path   保存的地址
	 * @return boolean
	 */
	public static boolean saveBitmap(Bitmap bitmap, String path) {
		boolean isSuccess = false;
		try {
			File target = new File(path);
			File parent = target.getParentFile();
			// getParentFile returns null for a bare file name, which throws here and makes the
			// method return false.
			if(!parent.exists()){
				parent.mkdirs();
			}
			try (FileOutputStream fos = new FileOutputStream(target)) {
				// PNG is lossless, so the quality value 100 does not change the output; success is
				// whatever compress reports.
				isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			isSuccess = false;
		}
		return isSuccess;
	}

	/**
	 * 保存流到文件
	 *
	 * @param in   流
	 * @param path 保存的地址
	 * @return boolean
	 */
	public static boolean saveStream(InputStream in, String path) {
		// result starts true and only an exception flips it, so an empty stream still produces an
		// empty file and true.
		boolean result = true;
		try {
			File target = new File(path);
			File parent = target.getParentFile();
			if(!parent.exists()){
				parent.mkdirs();
			}
			if(!target.exists()){
				target.createNewFile();
			}
			try (InputStream input = in; FileOutputStream out = new FileOutputStream(target)) {
				byte[] longs = new byte[1024];
				int count = 0;
				while ((count = input.read(longs)) != -1) {
					out.write(longs,0,count);
				}
				// The input stream is closed here, so the caller hands its stream over to
				// this method.
				out.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * 保存byte到文件
	 * @param path 本地路径
	 *
	 */
	private static boolean writeBytes(String path, byte[] bytes) {
		FileOutputStream out = null;
		try {
			// An existing file is truncated; true is returned only after write and flush both
			// succeed, while a failing close is only printed.
			out = new FileOutputStream(new File(path));
			out.write(bytes);
			out.flush();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(out != null){
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	/**
	 * 流转byte
	 *
	 */
	public static byte[] readStreamBytes(InputStream in) {
		// The given stream is closed on exit; the loop reads through the same object via in.
		try (InputStream input = in) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] longs = new byte[1024];
			int count = 0;
			while ((count = in.read(longs)) != -1) {
				baos.write(longs, 0, count);
			}
			// Closing a ByteArrayOutputStream has no effect, so toByteArray still works
			// afterwards.
			baos.close();

			return baos.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 读取文件数据为字节数组
	 */
	private static byte[] readFileBytes(String path) {
		File file = new File(path);
		// isFile is false both for a missing path and for a directory, giving null without an
		// exception.
		if (!file.isFile()) {
			return null;
		}

		try (FileInputStream in = new FileInputStream(path)) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] longs = new byte[1024];
			int count = 0;
			while ((count = in.read(longs)) != -1) {
				baos.write(longs, 0, count);
			}
			baos.close();

			return baos.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

}
