/*
 * Finds roots of a user-entered function by stepping x away from a start value x0 and refining the
 * step each time the function changes sign. It runs as an EJS model driven by
 * e_IterationSimulation. Each step, _stepModel moves x via _evolution1, and _updateModel
 * recomputes y = f(x) through the view's Funktion element, so _evolution1 reads the y left by the
 * previous update. _initialization1 puts x back at x0, stores y0 = f(x0) and resets the refinement
 * counter n. Dragging the start marker, editing the function or changing xmax reinitializes
 * through _initialize. A static map holds the HTML description pages registered before the
 * simulation is built.
 */
package LanriVan.Functions.e_Iteration_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_Iteration extends Model {

	// Propiedades
	public double xmax = 5.0; // xWert in Plot2 (groﬂe Ansicht)
	public double x; // aktueller Stellenwert in Plot und Plot3
	public double x1;
	public double y; // aktuelle Funktionswert in Plot3
	public double dx = 0.25; // Schrittweite der Iteration
	public int n = 1; // Verfeinerungsfaktor der Schrittweite (dx = 0.1/n)
	public double x0 = -4.5; // Startwert in Plot 2
	public double y0; // Funktionswert an der Stelle x0
	public double ymax = 12.0; // yWert in Plot2 (groﬂe Ansicht
	/**
	 * Frame rate passed to _setFPS during initialization and whenever the Speed control fires.
	 */
	public int speed = 2;

	public double delta = 0.00001;// Abbruchbedingung der Iteration
	/**
	 * When true, the run pauses after each root is found; when false, it keeps searching from just
	 * past that root.
	 */
	public boolean einzel = true;
	public String fTyp = "0.1*(x+4)*(x+1)*(x-2)*(x-3)"; // Startfunktion

	// Reference to the main view
	public e_IterationView _view = null;
	// Reference to itself (the model)
	public e_Iteration _model = this;
	// Reference to the simulation
	public e_IterationSimulation _simulation = null;

	/**
	 * Maps a page ID to the localized variants of that page; because the map is static, every
	 * model instance in the JVM shares these registrations.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * Creates the set for pageID on first use; if the locale name gives no LocaleItem, the variant
	 * is dropped without notice.
	 */
	public static void _addHtmlPageInfo(final String pageID, final String localeName, final String title,
			final String relativePath) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageID);
		if (set == null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageID, set);
		}
		final LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
		if (localeItem != null)
			set.add(new HtmlPageInfo(localeItem, title, relativePath));
	}

	/**
	 * Returns the variant whose locale equals localeItem, otherwise the last default-locale
	 * variant seen in the scan, otherwise null when pageID was never registered.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageID, final LocaleItem localeItem) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageID);
		if (set == null)
			return null;
		HtmlPageInfo defaultItem = null;
		for (HtmlPageInfo item : set) { // Loop through all languages
			if (item.getLocaleItem().isDefaultItem())
				defaultItem = item;
			if (item.getLocaleItem().equals(localeItem))
				return item;
		}
		return defaultItem; // Otherwise return the default
	}

	public HtmlPageInfo _getHtmlPageInfo(String pageID, final LocaleItem localeItem) {
		return _getHtmlPageClassInfo(pageID, localeItem);
	}

	// Resource and model configuration methods
	public static String _getEjsModel() {
		return "/LanriVan/Functions/e_Iteration.xml";
	}

	public static String _getModelDirectory() {
		return "LanriVan/Functions/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(717, 453);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Functions.e_Iteration_pkg.e_Iteration");
	}

	/**
	 * Main method to run the model.
	 */
	public static void main(String[] args) {
		if (_common_initialization(args) == false) {
			if (OSPRuntime.isLauncherMode())
				return;
			System.exit(-1);
		}
		// Creates and runs the simulation
		new e_Iteration(args);
	}

	public static JComponent getModelPane(String[] arg, JFrame frame) {
		if (_common_initialization(arg) == false)
			return null;
		e_Iteration model = new e_Iteration("plottingFrame", frame, null, null, arg, true);
		return (JComponent) model._getView().getComponent("plottingFrame");
	}

	/**
	 * A '-_lookAndFeel' flag consumes the next argument, and at the end of the array it is
	 * ignored; the look-and-feel is applied only when one was given.
	 */
	public static boolean _common_initialization(String[] arg) {
		String searchPath = "LanriVan/Functions/";
		String lookAndFeel = null;
		boolean decorated = true;
		if (arg != null) {
			for (int i = 0; i < arg.length; i++) {
				if (arg[i].equals("-_lookAndFeel") && i+1<arg.length) {
					lookAndFeel = arg[++i];
				} else if (arg[i].equals("-_decorateWindows")) {
					decorated = true;
				} else if (arg[i].equals("-_doNotDecorateWindows")) {
					decorated = false;
				}
			}
		}
		if (lookAndFeel != null)
			OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
		ResourceLoader.addSearchPath(searchPath);
		boolean ejs = false;
		boolean hasConfig = false;
		try {
			if (System.getProperty("osp_ejs") != null) {
				ejs = true;
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				hasConfig = true;
			}
		} catch (Exception exc) {
		}
		// A missing or non-numeric 'screen' property makes parseInt throw; the exception is
		// swallowed and the default screen stays.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {
		}
		if (hasConfig == false) {
			Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		}
		// The same IDs are passed to addDescriptionPage in e_IterationSimulation.
		_addHtmlPageInfo("Description", "_default_", "Description", "./e_Iteration_Intro 1.html");
		_addHtmlPageInfo("Iteration algorithm", "_default_", "Iteration algorithm", "./e_Iteration_Intro 2.html");
		_addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Iteration_Intro 3.html");
		_addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Iteration_Intro 4.html");
		return true;
	}

	// Constructor(s)
	/**
	 * Empty constructor
	 */
	public e_Iteration() {
		this(null, null, null, null, null, false);
	}

	/**
	 * Frame constructor
	 */
	public e_Iteration(String[] args) {
		this(null, null, null, null, args, true);
	}

	/**
	 * Main constructor
	 */
	public e_Iteration(String windowName, Frame frame, URL codebase, LauncherApplet applet, String[] args,
			boolean autoplayFirst) {
		// These are stored before the simulation is built, because its constructor asks the model
		// whether it runs as an applet.
		__theArguments = args;
		__theApplet = applet;
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) format).setDecimalFormatSymbols(symbols);
		}
		// Creates the simulation and related simulation objects
		_simulation = new e_IterationSimulation(this, windowName, frame, codebase, autoplayFirst);
		// The simulation constructor has already assigned _view; this line reads it back from the
		// simulation.
		_view = (e_IterationView) _simulation.getView();
		// Process the possible model arguments
		_simulation.processArguments(args);
	}

	// Model methods
	public String _getClassEjsModel() {
		return e_Iteration._getEjsModel();
	}

	public Set<String> _getClassEjsResources() {
		return e_Iteration._getEjsResources();
	}

	public String _getClassModelDirectory() {
		return e_Iteration._getModelDirectory();
	}

	public View _getView() {
		return _view;
	}

	public Simulation _getSimulation() {
		return _simulation;
	}

	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	/**
	 * Restores the parameters and re-enables all four pages; x, y and y0 are not set here but by
	 * _initialization1 and _constraints1.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		// Variable setting
		xmax = 5.0;
		dx = 0.25;
		n = 1;
		x0 = -4.5;
		ymax = 12.0;
		speed = 2;
		delta = 0.00001;
		einzel = true;
		fTyp = "0.1*(x+4)*(x+1)*(x-2)*(x-3)";
	}

	public void _initializeSolvers() {
	}

	private boolean _isEnabled_initialization1 = true;

	public void _initialization1()

	{

		// Restarts the search at x0 with the coarsest step: n = 1 makes dx = 0.1 in the next
		// evolution step.
		_setFPS(speed);

		x = x0;
		// The sign of y0 decides which branch of _evolution1 runs until the next initialization.
		y0 = _view.Funktion.evaluate(x0);
		n = 1;

	}

	private boolean _isEnabled_initialization2 = true;

	private boolean __descriptionShown = false;
	public void _initialization2()
	// Description einblenden

	{
		// The description pops up only on this instance's first initialization, not on later
		// resets or drags.
		if (__descriptionShown) return;
		__descriptionShown = true;

		// The delay runs on its own thread, so initialization returns without waiting for it.
		new Thread(new Runnable() {

			public void run() {
				// Ein wenig warten bis die Seite zu sehen ist
				try { Thread.sleep(500); } catch(Exception exc) {};
				_view.showDescription(true);
				}}).start();

	}

	/**
	 * Runs the enabled initialization pages in order; __shouldBreak is checked between them so a
	 * page can stop the later ones and the solver setup.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) {
			_initialization1();
		}
		if (__shouldBreak) {
			return;
		}
		if (_isEnabled_initialization2) {
			_initialization2();
		}
		if (__shouldBreak) {
			return;
		}
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
	}

	public void _resetSolvers() {
	}

	private boolean _isEnabled_evolution1 = true;

	/**
	 * Example with the default function and x0 = -4.5: f(-4.5) = 0.1*(-0.5)(-3.5)(-6.5)(-7.5) ≈
	 * 8.53, so y0 > 0 and the else branch steps x by 0.1 until y turns negative past the root at
	 * -4. Then x goes back to the last positive point, n becomes 10, and later steps are 0.01,
	 * then 0.001, until |y| < delta.
	 */
	public void _evolution1() {
		// Past the right edge of the full view the run pauses, but the rest of this step still
		// executes.
		if (x > xmax) {
			_pause();
		}

		// Root found: the search restarts just past x, and _initialize runs _initialization1,
		// which sets a new y0 and resets n to 1.
		if (Math.abs(y) < delta) {
			x0 = x + (delta / 10.0);
			_initialize();
			if (einzel)
				_pause();
		}

		// Bei Vorzeichenwechsel einen Schritt zurueck und Schrittweite verfeinern
		if (y0 < 0.0) {

			// A y of opposite sign to y0 means the last step crossed the root. The net move is one
			// step back (x + dx - 2dx), and the next step is ten times finer.
			dx = 0.1 / n;

			x = x + dx;
			if (y > 0.0) {
				x = x - 2 * dx;
				n = 10 * n;
			}
		}

		else {

			// Mirror of the branch above; a y0 of exactly zero also lands here.
			dx = 0.1 / n;
			x = x + dx;
			if (y < 0.0) {
				x = x - 2 * dx;
				n = 10 * n;
			}
		}
	}

	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) {
			_evolution1();
		}
		if (__shouldBreak) {
			return;
		}
	}

	private boolean _isEnabled_constraints1 = true;

	public void _constraints1() {
		// Evaluated after each step, so y and the displays match the new x.
		y = _view.Funktion.evaluate(x);

	}

	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) {
			_constraints1();
		}
		if (__shouldBreak) {
			return;
		}
	}

	public double _method_for_plottingPanel2_minimumX() {
		return -xmax;
	}

	public double _method_for_plottingPanel2_minimumY() {
		return -ymax;
	}

	public double _method_for_analyticCurve2_min() {
		return -xmax;
	}

	public double _method_for_segment2_x() {
		return -xmax;
	}

	public double _method_for_segment2_sizeX() {
		return 2.0 * xmax;
	}

	/**
	 * The marker width scales with xmax, so it stays the same fraction of the full view.
	 */
	public double _method_for_Startwert_sizeX() {
		return 0.06 * xmax;
	}

	public void _method_for_Startwert_dragAction() {
		_initialize();
	}

	public double _method_for_plottingPanel_minimumX() {
		// The zoom window follows x and shrinks with the step: dx = 0.001 gives x ± 0.01
		// horizontally and ±0.125 vertically, and the initial dx = 0.25 gives x ± 2.5 and ±31.25.
		return x - 10.0 * dx;
	}

	public double _method_for_plottingPanel_maximumX() {
		return x + 10.0 * dx;
	}

	public double _method_for_plottingPanel_minimumY() {
		return -125.0 * dx;
	}

	public double _method_for_plottingPanel_maximumY() {
		return 125.0 * dx;
	}

	public double _method_for_analyticCurve_min() {
		return x - 10.0 * dx;
	}

	public double _method_for_analyticCurve_max() {
		return x + 10.0 * dx;
	}

	public double _method_for_segment_x() {
		return -2.0 * xmax;
	}

	public double _method_for_segment_sizeX() {
		return 4.0 * xmax;
	}

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	public void _method_for_Speed_action() {
		_setFPS(speed);
	}

	/**
	 * Pauses and re-initializes, so y0 belongs to the new function.
	 */
	public void _method_for_Funktion_action() {
		_pause();
		_initialize();
	}

	public void _method_for_Abszisse_action() {
		// Reinitializing restarts the search from x0 under the new xmax.
		_initialize();
	}

	public void _freeMemory() {
		/** add custom code here to clean up, or release memory */
		System.gc();
	}

	/**
	 * Unknown IDs only print a warning; flags for known IDs last until _resetModel re-enables all
	 * four.
	 */
	public void _setPageEnabled(String pageID, boolean enabled) {
		boolean found = false;
		if ("Init Page".equals(pageID)) {
			found = true;
			_isEnabled_initialization1 = enabled;
		}
		if ("html-start".equals(pageID)) {
			found = true;
			_isEnabled_initialization2 = enabled;
		}
		if ("Evol Page".equals(pageID)) {
			found = true;
			_isEnabled_evolution1 = enabled;
		}
		if ("FixRel Page".equals(pageID)) {
			found = true;
			_isEnabled_constraints1 = enabled;
		}
		if (!found) {
			System.out.println("_setPageEnabled() warning. Page not found: " + pageID);
		}
	}

}
