/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the base of every generated Model. The lifecycle calls hand on to the model's Simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public View getView() { return _getView(); }
  public Simulation getSimulation() { return _getSimulation(); }

  public void _resetModel() {}
  public void _initializeModel() {}
  public void _stepModel() {}
  public void _updateModel() {}
  public void _freeMemory() {}
  public void _initializeSolvers() {}
  public void _resetSolvers() {}
  public void _automaticResetSolvers() {}
  public void _setPageEnabled(String page, boolean enabled) {}
  public int _getPreferredStepsPerDisplay() { return 1; }
  public HtmlPageInfo _getHtmlPageInfo(String page, LocaleItem localeItem) { return null; }
  public String _getClassModelDirectory() { return ""; }
  public String _getClassEjsModel() { return ""; }
  public java.util.Set<String> _getClassEjsResources() { return new java.util.HashSet<String>(); }

  /** The value in the pattern of a java.text.DecimalFormat (e.g. "0.00"). */
  public String _format(double value, String pattern) { return new java.text.DecimalFormat(pattern, java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US)).format(value); }

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public void _step() { _getSimulation().step(); }
  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }
  public boolean _isPlaying() { return _getSimulation().isPlaying(); }
  public boolean _isPaused() { return _getSimulation().isPaused(); }
  public void _setFPS(int fps) { _getSimulation().setFPS(fps); }
  public void _setStepsPerDisplay(int steps) { _getSimulation().setStepsPerDisplay(steps); }
  public int _getStepsPerDisplay() { return _getSimulation().getStepsPerDisplay(); }
  public void _resetView() { _getView().reset(); }
  public void _clearView() { _getView().reset(); }
  public void _onExit() { _getSimulation().onExit(); }
}
