/*
 * Tests LivreController's doGet by driving it with a mocked request whose action, numero and titre
 * parameters are stubbed, while rows are seeded and read through LivreDAO against the database.
 * Each test starts from an emptied livre table, seeds rows, calls the controller once, then checks
 * which JSP was requested and, for list views, the "livres" attribute flattened to text. JUnit
 * creates a fresh instance per test, so these mocks and their verify counts never carry over
 * between tests.
 */
package mvc1.controlers;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

import mvc1.dao.LivreDAO;
import mvc1.models.Livre;
import mvc1.utils.Connexion;

/**
 * Runs LivreController against the real biblio database (see README), from an empty livre table.
 */
public class LivreControllerTest {
	private HttpServletRequest request = mock(HttpServletRequest.class);
	private RequestDispatcher dispatcher = mock(RequestDispatcher.class);

	@Before
	public void vider() throws Exception {
		Connexion cnx = new Connexion();
		// Empties the table before every test so expected strings list only rows seeded by that
		// test.
		cnx.miseAjour("DELETE FROM livre");
		cnx.fermer();
		// Unstubbed Mockito methods return null, so without this the controller would receive no
		// dispatcher to forward to.
		when(request.getRequestDispatcher(anyString())).thenReturn(dispatcher);
	}

	private void appeler(String action, String numero, String titre) throws Exception {
		// Passing null mimics an absent parameter, as in the plain listing call with no action.
		when(request.getParameter("action")).thenReturn(action);
		when(request.getParameter("numero")).thenReturn(numero);
		when(request.getParameter("titre")).thenReturn(titre);
		new LivreController().doGet(request, mock(HttpServletResponse.class));
	}

	private void ajouter(int numero, String titre) throws Exception {
		Livre l = new Livre();
		l.setNumero(numero);
		l.setTitre(titre);
		new LivreDAO().ajouter_livre(l);
	}

	// The list forwarded to index.jsp, as "numero:titre" separated by spaces.
	@SuppressWarnings("unchecked")
	private String livresAffiches() {
		ArgumentCaptor<Object> livres = ArgumentCaptor.forClass(Object.class);
		// Fails unless "livres" was set exactly once, which also proves the list view was built.
		verify(request).setAttribute(eq("livres"), livres.capture());
		verify(request).getRequestDispatcher("/livre/index.jsp");
		String texte = "";
		for (Livre l : (List<Livre>) livres.getValue())
			texte += (texte.isEmpty() ? "" : " ") + l.getNumero() + ":" + l.getTitre();
		return texte;
	}

	@Test
	public void listeLesLivres() throws Exception {
		ajouter(1, "Germinal");
		ajouter(2, "Nana");
		appeler(null, null, null);
		assertEquals("1:Germinal 2:Nana", livresAffiches());
	}

	@Test
	public void ouvreLeFormulaireAjout() throws Exception {
		appeler("AJOUT", null, null);
		verify(request).getRequestDispatcher("/livre/ajout.jsp");
	}

	@Test
	public void ajouteUnLivre() throws Exception {
		ajouter(1, "Germinal");
		appeler("AJOUT", "2", "Nana");
		assertEquals("1:Germinal 2:Nana", livresAffiches());
	}

	@Test
	public void numeroNonNumeriqueNAjouteRien() throws Exception {
		appeler("AJOUT", "abc", "Nana");
		// Ensures the list view was not prepared after the parse failure.
		verify(request, never()).setAttribute(eq("livres"), any());
		// The add form is shown again with the error.
		verify(request).getRequestDispatcher("/livre/ajout.jsp");
		verify(request).setAttribute(eq("erreur"), any(NumberFormatException.class));
		// Confirms no row was written despite the rejected numero.
		assertEquals(0, new LivreDAO().getLivres().size());
	}

	@Test
	public void supprimeUnLivre() throws Exception {
		ajouter(1, "Germinal");
		ajouter(2, "Nana");
		appeler("SUPPR", "1", null);
		assertEquals("2:Nana", livresAffiches());
	}

	@Test
	public void ouvreLeFormulaireModif() throws Exception {
		appeler("MODIF", "1", null);
		verify(request).getRequestDispatcher("/livre/modif.jsp");
	}

	@Test
	public void modifieUnTitre() throws Exception {
		ajouter(1, "Germinal");
		ajouter(2, "Nana");
		// Unlike the MODIF call with no titre, which only opens the form, supplying titre saves
		// the change and returns the list.
		appeler("MODIF", "1", "L'Assommoir");
		assertEquals("1:L'Assommoir 2:Nana", livresAffiches());
	}
}
