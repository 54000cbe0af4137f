/*
 * Handles book requests by switching on the "action" parameter to list, add, delete or modify
 * books through LivreDAO, then forwards to the JSP picked by that branch. Each branch that changes
 * data reloads the whole list into the "livres" attribute, so the list page shows the new state.
 * Any exception is stored under "erreur", and the user is sent back to the page for that action.
 */
package mvc1.controlers;

import java.util.logging.Logger;

import java.io.IOException;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import mvc1.dao.LivreDAO;
import mvc1.models.Livre;

@WebServlet("/Livre")
public class LivreController extends HttpServlet {
	private static final long serialVersionUID = 1L;
	Logger logger;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String adresse = "";

		
		// A request with no action, such as a bare link to /Livre, falls back to LIST.
		String action = request.getParameter("action");
		if(action==null)
			action = "LIST";
		
		// A new DAO is made for each request, and each DAO call opens and closes its own
		// connection.
		LivreDAO livredao = new LivreDAO();

		switch(action){
			case "LIST":
				try {
					List<Livre> livres = livredao.getLivres();
					adresse = "/livre/index.jsp";
				    request.setAttribute("livres", livres);
				} catch (Exception e) {
					e.printStackTrace();
					adresse = "/livre/index.jsp";
					request.setAttribute("erreur", e);
				}
				
				break;
				
		case "AJOUT":
			try {
				// Without numero the request only opens the add form; with it the book is inserted
				// and the list page is shown.
				if (request.getParameter("numero")!=null) {
				Livre l = new Livre();
				
				// A non-numeric numero throws NumberFormatException, caught below, so nothing is
				// inserted and the form is shown again with the error.
				l.setNumero(Integer.parseInt(request.getParameter("numero")));
				l.setTitre(request.getParameter("titre"));
				livredao.ajouter_livre(l);
				adresse = "/livre/index.jsp";
				List<Livre> livres = livredao.getLivres();
				request.setAttribute("livres", livres);
				} else {
					adresse = "/livre/ajout.jsp";
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				adresse = "/livre/ajout.jsp";
				request.setAttribute("erreur", e);
			}
			
			break;			
			
		case "SUPPR":
			try {
				Livre l = new Livre();
				// A missing or non-numeric numero throws here, so nothing is deleted and the list
				// page is shown with "erreur" but without "livres".
				l.setNumero(Integer.parseInt(request.getParameter("numero")));
				livredao.supprimer_livre(l);
				adresse = "/livre/index.jsp";
				List<Livre> livres = livredao.getLivres();
				request.setAttribute("livres", livres);
			} catch (Exception e) {
				e.printStackTrace();
				adresse = "/livre/index.jsp";
				request.setAttribute("erreur", e);
			}
			
			break;			
			
		case "MODIF":
			try {
				// Without titre the request only opens the modify form for book numero.
				Livre l = new Livre();
				// numero is parsed before titre is checked, so even opening the modify form needs
				// a valid numero; otherwise modif.jsp is shown with the error.
				l.setNumero(Integer.parseInt(request.getParameter("numero")));
				if (request.getParameter("titre")!=null) {
				l.setTitre(request.getParameter("titre"));
				livredao.modifier_livre(l);
				adresse = "/livre/index.jsp";
				List<Livre> livres = livredao.getLivres();
				request.setAttribute("livres", livres);
				} else {
					adresse = "/livre/modif.jsp";
				}
			} catch (Exception e) {
				e.printStackTrace();
				adresse = "/livre/modif.jsp";
				request.setAttribute("erreur", e);
			}
			
			break;
				
		}
		RequestDispatcher dispatcher = request.getRequestDispatcher(adresse);
		dispatcher.forward(request, response);
	}

	/**
	 * POST form submissions go through the same action switch as GET.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}
}
