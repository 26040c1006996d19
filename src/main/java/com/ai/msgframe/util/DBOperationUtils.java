/*
 * Each public call opens its own connection and runs one statement. Connection, statement and
 * result set are closed by try-with-resources, so nothing is held between calls and no transaction
 * spans two calls. Reads go through the generic query helper with one row mapper per bean type.
 * The two single-bean readers keep only the first mapped row.
 */
package com.ai.msgframe.util;

import com.ai.msgframe.bean.BOMsgConsumptionBean;
import com.ai.msgframe.bean.BOMsgNonConsumptionBean;
import com.ai.msgframe.bean.BOMsgSendBean;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Runs the DAOs' SQL on a connection opened from the JDBC settings in msgframe-db.properties on
 * the classpath, read once. Parameters are bound in order and every failure is thrown to the caller.
 */
public class DBOperationUtils {

	private static final String SETTINGS_FILE = "msgframe-db.properties";

	/**
	 * Turns the current row into one bean. query calls it once per row after rs.next() succeeds,
	 * so it must not move the cursor.
	 */
	private interface RowMapper<T> {
		T map(ResultSet rs) throws SQLException;
	}

	/**
	 * Cached only after a successful load; a failed load leaves it null, so the next call tries
	 * again.
	 */
	private static Properties settings;

	/**
	 * Synchronized so that concurrent first calls load the file once and every caller sees the
	 * assigned reference.
	 */
	private static synchronized Properties getSettings() throws Exception {
		if (settings == null) {
			Properties loaded = new Properties();
			// ResourceUtil throws FileNotFoundException when the resource is absent, and this
			// reaches every caller of every public method.
			try (InputStream is = ResourceUtil.parseToInputstream(SETTINGS_FILE)) {
				loaded.load(is);
			}
			settings = loaded;
		}
		return settings;
	}

	/**
	 * A fresh connection per call, always closed by the caller's try-with-resources.
	 */
	private Connection getConnection() throws Exception {
		Properties jdbc = getSettings();
		return DriverManager.getConnection(jdbc.getProperty("jdbc.url"),
				jdbc.getProperty("jdbc.user"), jdbc.getProperty("jdbc.password"));
	}

	/**
	 * JDBC indexes from 1, so params[0] binds to the first placeholder; a null array binds
	 * nothing.
	 */
	private PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		if (params != null) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
		}
		return ps;
	}

	private <T> List<T> query(String sql, Object[] params, RowMapper<T> mapper) throws Exception {
		List<T> rows = new ArrayList<T>();
		// Closes in reverse order (result set, statement, connection), also when the mapper
		// throws.
		try (Connection conn = getConnection();
				PreparedStatement ps = prepare(conn, sql, params);
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				rows.add(mapper.map(rs));
			}
		}
		return rows;
	}

	/**
	 * Passes null params, so the SQL must have no placeholders.
	 */
	public void execute(String sql) throws Exception {
		execute(sql, null);
	}

	public void execute(String sql, Object[] params) throws Exception {
		try (Connection conn = getConnection(); PreparedStatement ps = prepare(conn, sql, params)) {
			// execute accepts any statement, including the ALTER TABLE that DaoTest issues; any
			// result or update count is discarded.
			ps.execute();
		}
	}

	/**
	 * Returns every matching row, or an empty list when none match. Columns are read by name, so
	 * the SQL must select msg_id, transaction_id, state, expire_date, create_date, topic and
	 * msg_content.
	 */
	public List<BOMsgSendBean> getMsgInfo(String sql, Object[] params) throws Exception {
		return query(sql, params, rs -> {
			BOMsgSendBean bean = new BOMsgSendBean();
			bean.setS_MsgId(rs.getLong("msg_id"));
			bean.setS_TransactionId(rs.getString("transaction_id"));
			bean.setS_State(rs.getString("state"));
			bean.setS_ExpireDate(rs.getTimestamp("expire_date"));
			bean.setS_CreateDate(rs.getTimestamp("create_date"));
			bean.setS_Topic(rs.getString("topic"));
			bean.setS_MsgContect(rs.getBytes("msg_content"));
			return bean;
		});
	}

	/**
	 * Returns the first row, or null when none matches.
	 */
	public BOMsgConsumptionBean getConsumptionInfo(String sql, Object[] params) throws Exception {
		List<BOMsgConsumptionBean> rows = query(sql, params, rs -> {
			BOMsgConsumptionBean bean = new BOMsgConsumptionBean();
			bean.setMsgId(rs.getLong("msg_id"));
			bean.setJmsCorrelationId(rs.getString("jms_correlation_id"));
			bean.setJmsMessageId(rs.getString("jms_message_id"));
			bean.setCreateDate(rs.getTimestamp("create_date"));
			bean.setConsumerDate(rs.getTimestamp("consumer_date"));
			bean.setState(rs.getString("state"));
			bean.setMsgContect(rs.getBytes("msg_content"));
			return bean;
		});
		// Extra rows are still read and mapped before all but the first are dropped.
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * Returns the first row, or null when none matches.
	 */
	public BOMsgNonConsumptionBean getNonConsumptionInfo(String sql, Object[] params) throws Exception {
		List<BOMsgNonConsumptionBean> rows = query(sql, params, rs -> {
			BOMsgNonConsumptionBean bean = new BOMsgNonConsumptionBean();
			bean.setMsgId(rs.getLong("msg_id"));
			bean.setJmsCorrelationId(rs.getString("jms_correlation_id"));
			bean.setJmsMessageId(rs.getString("jms_message_id"));
			bean.setCreateDate(rs.getTimestamp("create_date"));
			bean.setState(rs.getString("state"));
			bean.setMsgContect(rs.getBytes("msg_content"));
			return bean;
		});
		return rows.isEmpty() ? null : rows.get(0);
	}
}
