import processing.core.PApplet;
import processing.core.PImage;

public class orage_pour_eleve_init_3 extends PApplet {

//=========================> On les définit <================================
int l, h ; //({Dimensions})!
PImage image; //({PImage.})!
PImage image2; //({PImage.})!
String[] date, heure, lignes;//({Tableaux de strings})!
float[] longitude, latitude;//({Tableaux de flottants})!
int[] intensite;//({Tableaux d'entiers})!

int t1 = 0;//({variable temps}), on est à 0
int tfin, t;//({variables temps (suite)})!
int index = 0;//({variable d'index du tableau})!
float x, y;//({variable de position})!
int r = 0;

// Dessine le fond, le titre et les cadres du premier et du dernier impact.
public void setup() {
  // width and height are already 800 and 600 here because settings() ran first.
  l = width;
  h = height;

  image = loadImage("logo.gif");
  image(image, 700, 560, 100, 40) ;

  image2 = loadImage("orage_fond_ecran.png");

  fill(235, 230, 235) ;
  noStroke();
  rect( 0, 0, l, h) ;  
  image(image2, 40, 40, 557, 487) ;

  fill(255, 255, 102) ;
  rect( 20, 8, 730, 38, 10) ;

  fill(204, 102, 0) ;
  textSize(16);
  text("    Evolution de l'activité électrique du 22/06/2016 à 18h00 UTC au 23/06/2016 à 06h00 UTC.", 8, 30) ;

  image(image, 700, 560, 100, 40) ;

  lecture_fichier();

  // on affiche le cadre de la date et heure du premier impact
  fill(178, 255, 102) ;
  rect( 9, 543, 210, 21, 10) ;

  fill( 0, 102, 0);
  textSize(15);
  text("Premier impact  : " + heure[1], 15, 558) ;

  // on affiche le cadre de la date et heure du dernier impact
  fill(255, 120, 120) ;
  rect( 9, 570, 210, 21, 10) ;

  fill(183, 0, 0);
  textSize(15);
  text("Dernier impact  : " + heure[lignes.length - 1], 15, 586) ;
} // Fin du premier bloc d'initialisation





//==========================> On y consigne les infos des tableaux <==========================
public int temp(String t) {//({Compte}) les secondes à partir de 00:00:00.
  String[] temp = split(t, ":") ;//({Je casse t en sous-chaines de caractères}), ici, elles sont séparées par “:”.
  int h = PApplet.parseInt(temp[0]) ;
  int m = PApplet.parseInt(temp[1]) ;
  int s = PApplet.parseInt(temp[2]) ;
  int t_s = h*3600+m*60+s ;
  // When t1 is computed it is still 0, so nothing is pushed. Afterwards any time before the
  // first impact counts as the next day. For example, with t1 = 18:00:00 = 64800,
  // "02:00:00" = 7200 becomes 93600.
  if ( t_s >= 24*3600 || t_s < t1 ) t_s += 3600*24 ;// une heure avant le premier impact est comptée le jour suivant
  return t_s;
}


public void lecture_fichier() {
  lignes = loadStrings("arcNS_2206201618h_2306201606h.txt");
  date = new String[lignes.length];
  heure = new String[lignes.length];
  longitude = new float[lignes.length];
  latitude = new float[lignes.length];
  intensite = new int[lignes.length];
  
  for (int i=0; i<lignes.length; i++) { //({remplissage des tableaux})!
    // Each line needs at least five space-separated fields: date, hour, latitude, longitude and
    // intensity.
    String[] param = split(lignes[i], ' ');//({On les scinde à chaque espace}), à chaque tour de boucle, ça sépare le contenu de la ligne courante.
    date[i] = param[0];//({Donc là, on sert la date})!
    heure[i] = param[1];//({Ici c'est l'heure}).
    // Field 3 holds longitude and field 2 holds latitude, in that order.
    longitude[i] = PApplet.parseFloat(param[3]);// et la longitude
    latitude[i] = PApplet.parseFloat(param[2]);// et la latitude
    intensite[i] = PApplet.parseInt(param[4]);
  }

  // This must run before tfin and before draw, because temp compares against t1.
  t1 = temp(heure[1]) ; // l'heure du premier impact
  tfin=temp(heure[lignes.length-1]); //la dernière heure
  t = t1 ;// le temps courant démarre au premier impact
  // Drawing starts at row 1 to match the "premier impact" label, so row 0 is never plotted.
  index = 1 ;
  
}

public void draw() {
  // Each frame advances the clock by 30 s.
  t += 30 ;//Pour augmenter le temps à chaque tour de boucle, 30s de plus.
  // Every impact whose time has passed is drawn in the same frame, so a burst appears at once.
  while (index < lignes.length && t > temp(heure[index])) {//({tant que le temps courant dépasse l’heure de l'impact}).
    // conversion longitude/latitude en pixels sur le fond de carte
    x = 33 * longitude[index] + 290 ;
    y = -49 * latitude[index] + 2614 ;
    fill(254, 233, 46) ;//Un joli jaune
    stroke(0, 51, 102) ;
    // The disc diameter is the square root of the intensity, so 100 gives 10 px and 400 gives 20
    // px.
    r = PApplet.parseInt(sqrt(intensite[index]));
    ellipse(x, y, r, r);//({Façon disque = ellipse avec (X, Y, diamètre, diamètre)}.

    // et on va présenter l'heure en cours
    fill(102, 178, 255) ;
    rect( 346, 545, 270, 38, 10) ;

    fill(0, 51, 102) ;
    textSize(20);
    text("Heure courante   " + heure[index], 353, 572) ;

    index++;
  }
}

public void settings() {  size(800, 600); }

static public void main(String[] passedArgs) {
    String[] appletArgs = new String[] { "orage_pour_eleve_init_3" };
    if (passedArgs != null) {
      PApplet.main(concat(appletArgs, passedArgs));
    } else {
      PApplet.main(appletArgs);
    }
  }
}
