package com.ai.msgframe.util;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ResourceUtil {

	/**
	 * Opens the named resource from the classpath; a name that is not found throws.
	 */
	public static InputStream parseToInputstream(String fileName) throws FileNotFoundException {
		InputStream is = ResourceUtil.class.getClassLoader().getResourceAsStream(fileName);
		if (is == null) {
			throw new FileNotFoundException("找不到资源文件：" + fileName);
		}
		return is;
	}
}
