package mvc1.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import mvc1.models.Livre;
import mvc1.utils.Connexion;

public class LivreDAO {

	/**
	 * Each call opens its own connection and closes it after the insert, even when the insert fails.
	 */
	public void ajouter_livre(Livre l) throws ClassNotFoundException, SQLException {
		Connexion cnx = new Connexion();
		String sql;
		 sql = "INSERT into livre(numero,titre) ";
		 sql += "values(?,?)";
		
		try {
			cnx.miseAjour(sql, l.getNumero(), l.getTitre());
		} finally {
			cnx.fermer();
		}
		
		
	}
	public void supprimer_livre(Livre l) throws ClassNotFoundException, SQLException {
		Connexion cnx = new Connexion();
		try {
			cnx.miseAjour("DELETE from livre where numero=?", l.getNumero());
		} finally {
			cnx.fermer();
		}
	}
	public void modifier_livre(Livre l) throws ClassNotFoundException, SQLException {
		Connexion cnx = new Connexion();
		try {
			cnx.miseAjour("UPDATE livre set titre=? where numero=?", l.getTitre(), l.getNumero());
		} finally {
			cnx.fermer();
		}
	}
	public ArrayList<Livre> getLivres() throws SQLException, ClassNotFoundException {
		ArrayList<Livre> livres = new ArrayList<Livre>();
		Connexion cnx = new Connexion();
		String sql = "select * from livre";
		try {
			ResultSet rs = cnx.executerRequete(sql);
			
			while(rs.next()){
				Livre l = new Livre();
				// numero is read as text and parsed, so a non-numeric value throws
				// NumberFormatException.
				l.setNumero(Integer.parseInt(rs.getString("numero"))) ;
				l.setTitre(rs.getString("titre"));
				livres.add(l);
			}
		// The connection is closed only after the loop, because the rows are read from the open
		// result set, and also when the query or a row fails.
		} finally {
			cnx.fermer();
		}
		return livres;
	}
}
