/*
 * Tests a Processing storm sketch offscreen: setup loads impacts with plausible coordinates, draw
 * reveals them in time order as clock t advances, and temp turns clock strings into seconds.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import processing.awt.PGraphicsJava2D;

public class orage_pour_eleve_init_3Test {

  // Le sketch dessine hors écran, sans fenêtre ni affichage.
  static orage_pour_eleve_init_3 sketch() {
    orage_pour_eleve_init_3 s = new orage_pour_eleve_init_3();
    // An own Java2D renderer with an open draw lets setup and draw paint an in-memory image that
    // the pixel checks read back.
    s.g = new PGraphicsJava2D();
    s.g.setParent(s);
    s.g.setSize(800, 600);
    s.g.beginDraw();
    s.sketchPath();
    return s;
  }

  @Test
  void setupLitLesFichiersLivres() {
    orage_pour_eleve_init_3 s = sketch();
    s.setup();
    int n = s.lignes.length;
    assertEquals("18:02:15", s.heure[1]);
    assertEquals("05:41:30", s.heure[n - 1]);
    // Row 0 is not checked as an impact.
    for (int i = 1; i < n; i++) {
      assertTrue(s.latitude[i] > 42.7 && s.latitude[i] < 52.4, s.lignes[i]);
      assertTrue(s.longitude[i] > -7.5 && s.longitude[i] < 9.2, s.lignes[i]);
      assertTrue(s.intensite[i] > 0, s.lignes[i]);
    }
  }

  @Test
  void drawTraceChaqueImpactQuandSonHeureEstPassee() {
    orage_pour_eleve_init_3 s = sketch();
    s.setup();
    int n = s.lignes.length;
    s.draw();
    assertEquals(2, s.index, "le premier impact est tracé dès la première image");
    // The 5000-frame cap stops the loop if index stalls.
    for (int frames = 1; s.index < n && frames < 5000; frames++) {
      s.draw();
      int passes = 0;
      for (int i = 1; i < n; i++) if (s.temp(s.heure[i]) < s.t) passes++;
      assertEquals(1 + passes, s.index, "aucun impact n'est sauté à " + s.t);
    }
    assertEquals(n, s.index);
    // t may pass tfin by at most 30.
    assertTrue(s.t > s.tfin && s.t - 30 <= s.tfin, "le dernier impact est tracé quand l'horloge passe tfin");
    for (int i = 1; i < n; i++) {
      // Same projection as the drawing, e.g. longitude 2, latitude 48 gives x 356, y 262.
      int x = (int) (33 * s.longitude[i] + 290), y = (int) (-49 * s.latitude[i] + 2614);
      assertEquals(s.color(254, 233, 46), s.g.get(x, y), s.lignes[i]);
    }
  }

  @Test
  void tempCompteLesHeuresAvantLePremierImpactLeJourSuivant() {
    orage_pour_eleve_init_3 s = new orage_pour_eleve_init_3();
    s.t1 = s.temp("18:00:00");
    assertEquals(64800, s.t1);
    assertEquals(64800, s.temp("18:00:00"));
    assertEquals(79215, s.temp("22:00:15"));
    // Times before t1 roll to the next day: 7200 plus 86400 gives 93600.
    assertEquals(7200 + 24 * 3600, s.temp("02:00:00"));
  }
}
