/*
 * Base for HL7 groups. Subclasses declare their members in order with add(Class, boolean,
 * boolean), which records a unique name, the member's class, two flags and an empty instance list
 * for that name. get(name, rep) then returns the rep-th instance of a member, creating a
 * GenericSegment or GenericGroup on demand when rep equals the count already held, while
 * add(Structure) appends an existing instance. Names are simple class names with a numeric suffix
 * for repeats, and getMessage walks parent links up to the enclosing Message. The four maps and
 * the name list are keyed by the same names and must stay in step.
 */
package library.structure.groupe;

import java.util.ArrayList;
import java.util.HashMap;

import library.structure.Structure;
import library.structure.groupe.messages.Message;
import library.structure.segment.GenericSegment;

/**
 * Définition d'un groupe. C'est dans cette classe que sont définis tous les nom
 * des segments ou groupe (avec leurs classes associées). De même qu'elle possède
 * un objet permettant de savoir si un segment ou un groupe est "requis par le protocole"
 * ou "repètable dans le protocole".
 * On appelle "requis par le protocole" signifie : segment (ou groupe) indiqué entre crochets [].
 * On appelle "répètable dans le protocole" signifie : segment (ou groupe) entre des accolades {} ou
 * si avec son successeur il est encadré par des accolades {} ex : { XXX } ou { XXX YYY }.
 */
public abstract class AbstractGroup implements Group{

    /**
     * Liste des noms des groupes et segments.
     */
    private ArrayList noms;

    /**
     * Map des classes associées à un nom (segment ou groupe).
     */
    private HashMap classes;

    /**
     * Map (avec pour clé le nom de la structure) indiquant si un segment ou
     * groupe est "requis par le protocole" ou non.
     */
    private HashMap facultatif;

    /**
     * Map (avec pour clé le nom de la structure) indiquant si un segment ou
     * groupe est "répètable par le protocole" ou non.
     */
    private HashMap repeter;
    /**
     * Map (avec pour clé le nom de la structure) pointant le tableau de
     * structure associée à un nom.
     */
    private HashMap structures;

    /**
     * groupe parent.
     */
    private Group parent;

    /**
     * Tableau contenant les délidimeurs utilisées pour délimiter les composants
     * du segment et du groupe.
     */
    private char[] delimiteurs = {'|', '^'};

    /**
     * Constructeur par défaut.
     */
    protected AbstractGroup() {
        // Both constructors start all five collections empty; a group built with this one keeps a
        // null parent, which ends the climb in getMessage.
        noms = new ArrayList();
        structures = new HashMap();
        facultatif = new HashMap();
        repeter = new HashMap();
        classes = new HashMap();
    }

    /**
     * Constructeur.
     *
     * @param parent le groupe parent ou null si inexistant.
     */
    protected AbstractGroup(Group parent) {
        // Instances created by get pass this group here, which is how getParent and getMessage
        // link children to their container.
        this.parent = parent;
        noms = new ArrayList();
        structures = new HashMap();
        facultatif = new HashMap();
        repeter = new HashMap();
        classes = new HashMap();
    }

    /**
     * Indique si le segment (ou groupe) existe dans la définition du groupe.
     * Dans le cas où il existe, cette méthode retourne le premier occurrence du
     * segment ou groupe.
     *
     * @param name le nom du segment ou groupe.
     *
     * @return la structure associée
     */
    public Structure get(String name) {
    	// Delegates with index 0, so it also creates the first instance when none exists yet.
    	return get(name, 0);
	}    
    
    /**
     * Indique si le segment (ou groupe) existe dans la définition du groupe.
     *
     * @param name le nom du segment ou groupe.
     * @param rep l'indice de la répetition du segment ou groupe (1er indice : 0)
     *
     * @return la structure associée
     */
    public Structure get(String name, int rep) {

        // On récupère le tableau contenant les objets associé à la clé name.
        Object o = structures.get(name);

        // On le caste en ArrayList
        ArrayList list = (ArrayList) o;

        // On récupère le bon groupe (ou segment)
        Structure s = null;
        // With two instances held, rep 0 or 1 returns an existing one, rep 2 creates and appends a
        // third, and rep 3 or more returns null without changing the list.
        if (rep < list.size()) {
            s = (Structure) list.get(rep);
        } else if (rep == list.size()) {
            // On crée un nouveau groupe (ou segment) et on le retourne
            Class c = (Class) classes.get(name);
            // The registered class decides the kind of object: a GenericSegment subtype yields a
            // new GenericSegment and a GenericGroup subtype a new GenericGroup, both named with
            // the lookup key rather than the class.
            if (GenericSegment.class.isAssignableFrom(c)) {
                // Cas d'un segment
                s = new GenericSegment(this, name);
            } else if (GenericGroup.class.isAssignableFrom(c)) {
                // Cas d'un groupe
                s = new GenericGroup(this, name);
            }
            // Storing the new instance means the next call with the same rep returns it instead of
            // creating another.
            list.add(s);
        }

        return s;
    }

    /**
     * Indique si le segment (ou groupe) est requis par le protocole (indiqué
     * entre crochet [] dans la définition du protocole).
     *
     * @param nom le nom du segment ou groupe.
     *
     * @return true si facultatif, false sinon.
     */
    public boolean isRequired(String nom) {
        // Returns the flag passed as the second argument of add(Class, boolean, boolean) for this
        // name.
        Object o = facultatif.get(nom);
        Boolean rep = (Boolean) o;
        return rep.booleanValue();
    }

    /**
     * Indique si le segment (ou groupe) est répètable par le protocole (indiqué
     * entre accolade {} ou encadré par des accolades {} ).
     *
     * @param nom le nom du segment ou groupe.
     *
     * @return true si répètable, false sinon.
     */
    public boolean isRepeating(String nom) {
        // Returns the flag passed as the third argument of add(Class, boolean, boolean) for this
        // name.
        Object o = repeter.get(nom);
        Boolean rep = (Boolean) o;
        return rep.booleanValue();
    }

    /**
     * Retourne la liste ordonnée des noms des groupes et segments.
     *
     * @return les noms des groupes et segments.
     */
    public String[] getNames() {
        // Copies the names into a new array in declaration order, so callers can walk the members
        // as they were added without touching the internal list.
        String[] s = new String[noms.size()];
        for (int i = 0; i < noms.size(); i++) {
            s[i] = (String) noms.get(i);
        }
        return s;
    }

    /**
     * Retourne le délimiteur situé à la position indiquée en paramètre.
     *
     * @param index l'index du délimiteur.
     *
     * @return le délimiteur.
     */
    public char getDelimiteur(int index) {
        // Index 0 is '|' and index 1 is '^' unless setDelimiteurs replaced the array; any other
        // index throws ArrayIndexOutOfBoundsException.
        return delimiteurs[index];
    }

    /**
     * Définit les délimiteurs pris en compte pour le parsing (analyse) d'un
     * message.
     *
     * @param c le tableau contenant les délimiteurs.
     */
    protected void setDelimiteurs(char[] c) {
        // The array is stored, not copied, so later writes to it change the delimiters this group
        // reports.
        this.delimiteurs = c;
    }

    /**
     * Retourne la classe associée au nom du segment ou groupe.
     *
     * @param nom le nom de le segment ou groupe.
     *
     * @return la classe associée.
     */
    public Class getClass(String nom) {
        // Overloads Object.getClass() by parameter: with a name it returns the class registered
        // for that member, or null if none is.
        return (Class) classes.get(nom);
    }

    /**
     * Retourne le nom du groupe.
     *
     * @return le nom du groupe.
     */
    public String getName() {
        // Uses the runtime class of this object, so each subclass reports its own simple class
        // name.
        return getName(getClass());
    }

    /**
     * Fonction permettant de retourner le nom associé à une classe. Le nom est
     * le nom de la classe sans la partie "package".
     *
     * @param c la classe.
     *
     * @return le nom associé à la classe.
     */
    private String getName(Class c) {
        // For library.structure.groupe.ADT_A01_INSURANCE the last dot comes just before ADT, so
        // the substring after it is ADT_A01_INSURANCE; a class with no package gives lastIndexOf
        // -1 and keeps the whole name.
        String nomComplet = c.getName();
        int locPt = nomComplet.lastIndexOf('.');
        String nom = nomComplet.substring(locPt + 1, nomComplet.length());
        return nom;
    }

    /**
     * Permet de de définir un groupe ou segment dans la classe.
     *
     * @param c la classe associé au groupe ou segment.
     * @param facultatif true si facultatif, false sinon.
     * @param repeter true si répètable, false sinon.
     *
     * @return le nom associé au groupe ou segment.
     */
    protected String add(Class c, boolean facultatif, boolean repeter) {
        // On calcule le nom associé au groupe ou segment.
        String nom = getName(c);

        // A name already taken gets the first free numeric suffix from 2 upward: registering class
        // X three times gives X, then X2, then X3.
        if (nameExists(nom)) {
            // On crée un nouveau nom d'où l'ajout d'un chiffre dans le nom.
            String newName = nom;
            int ii = 2;
            while (nameExists(newName)) {
                newName = nom + ii;
                ii++;
            }
            nom = newName;
        }

        // On ajoute le nom du groupe ou segment
        int index = noms.size();
        // Appending at index size keeps the names in declaration order, which getNames reports.
        noms.add(index, nom);

        // Est-ce facultatif ?
        this.facultatif.put(nom, new Boolean(facultatif));

        // Peut-on répéter le groupe ou segment ?
        this.repeter.put(nom, new Boolean(repeter));

        // On ajoute la classe associée au nom
        classes.put(nom, c);

        // On crée le tableau de structure et on l'associe avec le nom.
        ArrayList list = new ArrayList();
        // Each name starts with an empty instance list; get and add(Structure) read this list
        // directly, so a name must be declared before either is used with it.
        structures.put(nom, list);

        return nom;
    }

    /**
     * Permet de de définir un groupe ou segment dans la classe.
     *
     * @param grp le segment ou groupe à ajouter.
     *
     * @return le nom associé au segment ou groupe.
     */
    protected String add(Structure grp) {
        // On récupère le nom
        String nom = grp.getName();

        //On récupère l'arraylist associé au nom du groupe
        ArrayList list = (ArrayList) structures.get(nom);

        // On y ajoute la structure.
        list.add(grp);

        // On le sauvegarde.
        structures.put(nom, list);

        // The structure goes under its own getName() value, after any instances already there, and
        // the put stores the same list object back.
        return nom;
    }

    /**
     * Indique si le nom est déjà utilisé ou pas.
     *
     * @param name le nom.
     *
     * @return true si le nom existe, false sinon.
     */
    private boolean nameExists(String name) {
        // A name counts as taken once a class is registered under it, since add stores a class for
        // every declared name.
        boolean exist = false;

        // On cherche dans la map des classes si un objet existe
        Object o = classes.get(name);

        if (o != null) {
            exist = true;
        }

        return exist;
    }

    /**
     * Retourne le groupe parent de ce groupe.
     *
     * @return le groupe parent.
     */
    public Group getParent() {
        return parent;
    }

    public Message getMessage() {
        // Starts from this group and follows getParent until it reaches an object whose class is a
        // Message type; a chain that ends at a null parent without one returns null.
        Structure s = this;
        // On remonte les parents jusqu'au message.
        while (s != null && !Message.class.isAssignableFrom(s.getClass())) {
            s = s.getParent();
        }
        return (Message) s;
    }
}
