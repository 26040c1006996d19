/*
 * Test helper that reloads the JDBC settings on every call, binds the varargs in order and copies
 * each row into an Object array, so column i+1 lands at row[i]. LOB values are read again as bytes
 * or text while the result set is still open. The returned rows therefore stay usable after the
 * connection closes.
 */
package com.ai.msgframe;

import java.io.InputStream;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Reads rows back from the test database that msgframe-db.properties names, BLOBs as bytes and
 * CLOBs as text.
 */
public class DbRows {

	public static List<Object[]> query(String sql, Object... params) throws Exception {
		Properties settings = new Properties();
		try (InputStream is = DbRows.class.getClassLoader().getResourceAsStream("msgframe-db.properties")) {
			settings.load(is);
		}
		List<Object[]> rows = new ArrayList<Object[]>();
		try (Connection conn = DriverManager.getConnection(settings.getProperty("jdbc.url"),
				settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"));
				PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					// Sized from the result metadata, so every row has the selected column count.
					Object[] row = new Object[rs.getMetaData().getColumnCount()];
					for (int i = 0; i < row.length; i++) {
						row[i] = rs.getObject(i + 1);
						if (row[i] instanceof Blob) {
							row[i] = rs.getBytes(i + 1);
						} else if (row[i] instanceof Clob) {
							row[i] = rs.getString(i + 1);
						}
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}
}
