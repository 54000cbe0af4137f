/*
 * Holds one book's data, its numero and titre, for the controller and the DAO.
 */
package mvc1.models;

public class Livre {
	private int numero; private String titre;

	public int getNumero() {
		return numero;
	}
	public void setNumero(int numero) {
		this.numero = numero;
	}
	public String getTitre() {
		return titre;
	}
	public void setTitre(String titre) {
		this.titre = titre;
	}
}
