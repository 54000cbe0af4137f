<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Modifier un livre</title></head>
<body>
	<h1>Modifier le livre ${param.numero}</h1>
	<form method="post" action="Livre?action=MODIF">
		<input type="hidden" name="numero" value="${param.numero}">
		<p>Nouveau titre : <input type="text" name="titre"></p>
		<p><input type="submit" value="Modifier"></p>
	</form>
	<p><a href="Livre">Retour à la liste</a></p>
</body>
</html>
