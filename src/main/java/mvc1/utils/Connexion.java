/*
 * Wraps one JDBC connection to MySQL that is opened in the constructor and used for updates and
 * queries until fermer closes it.
 */
package mvc1.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Connexion {
	private Connection cnx;
	public Connexion() throws SQLException, ClassNotFoundException{
		Class.forName("com.mysql.jdbc.Driver");
		cnx = DriverManager.getConnection("jdbc:mysql://localhost:3306/biblio","root", "");	
	}
	public void miseAjour(String sql) throws SQLException{
		Statement cmd = cnx.createStatement();
		cmd.executeUpdate(sql);
	}
	// Runs an update with bound parameters, one per '?' in order
	public void miseAjour(String sql, Object... params) throws SQLException{
		PreparedStatement cmd = cnx.prepareStatement(sql);
		// JDBC parameter indexes start at 1, so params[0] binds the first '?'.
		for (int i = 0; i < params.length; i++) {
			cmd.setObject(i + 1, params[i]);
		}
		cmd.executeUpdate();
	}
	public void fermer() throws SQLException{
		cnx.close();
	}
	/**
	 * The result set can only be read while the connection is open, so callers must read all rows
	 * before calling fermer.
	 */
	public ResultSet executerRequete(String sql) throws SQLException {
			Statement st = cnx.createStatement();
			return st.executeQuery(sql);
	}
	
}
