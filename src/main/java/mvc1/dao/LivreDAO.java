package mvc1.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import mvc1.models.Livre;
import mvc1.utils.Connexion;

public class LivreDAO {

	/**
	 * Each call opens its own connection and closes it after the insert.
	 */
	public void ajouter_livre(Livre u) throws ClassNotFoundException, SQLException {
		Connexion cnx = new Connexion();
		String sql;
		 sql = "INSERT into livre(numero,titre) ";
		 sql += "values(?,?)";
		
		cnx.miseAjour(sql, u.getNumero(), u.getTitre());
		cnx.fermer();
		
		
	}
	public void supprimer_livre(Livre u) throws ClassNotFoundException, SQLException {
		Connexion cnx = new Connexion();
		cnx.miseAjour("DELETE from livre where numero=?", u.getNumero());
		cnx.fermer();
	}
	public void modifier_livre(Livre u) throws ClassNotFoundException, SQLException {
		Connexion cnx = new Connexion();
		cnx.miseAjour("UPDATE livre set titre=? where numero=?", u.getTitre(), u.getNumero());
		cnx.fermer();
	}
	public ArrayList<Livre> getLivres() throws SQLException, ClassNotFoundException {
		ArrayList<Livre> livres = new ArrayList<Livre>();
		Connexion cnx = new Connexion();
		String sql = "select * from livre";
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
		// result set.
		cnx.fermer();
		return livres;
	}
}
