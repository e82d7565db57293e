/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * holds a Model and its View, runs the play loop on a Swing timer (FPS times a second:
 * steps-per-display model steps, then the model's and the view's update) and shows the
 * description pages.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Dimension;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  public VideoUtil videoUtil;
  public TranslatorUtil translatorUtil;
  private Model model;
  private View view;
  private int fps = 20;
  private int stepsPerDisplay = 1;
  private boolean autoplay, loopEnabled = true;
  private final Timer timer = new Timer(50, e -> loop());
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final List<String[]> pages = new ArrayList<String[]>();
  private JFrame descriptionFrame;

  public static void setPathToLibrary(String path) {}
  public static String getEjsString(String key) { return key; }

  public void setUnderEjs(boolean underEjs) {}
  public void setCodebase(URL codebase) {}
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public abstract List getWindowsList();
  public abstract String getMainWindow();

  public void setFPS(int fps) {
    this.fps = Math.max(1, fps);
    int delay = 1000 / this.fps, first = timer.getInitialDelay();
    if (!timer.isRunning() || delay == timer.getDelay()) { timer.setDelay(delay); return; }
    timer.setDelay(delay); // while playing a new speed holds at once: the next step comes one new period on
    timer.setInitialDelay(delay);
    timer.restart();
    timer.setInitialDelay(first);
  }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }
  public int getStepsPerDisplay() { return stepsPerDisplay; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() {
    if (timer.isRunning()) return;
    timer.start();
    if (view != null) view.update();
  }
  public void pause() {
    if (!timer.isRunning()) return;
    timer.stop();
    if (view != null) view.update();
  }
  public void disableLoop() { loopEnabled = false; }
  public void enableLoop() { loopEnabled = true; }

  private void loop() {
    if (!loopEnabled) return;
    for (int i = 0; i < stepsPerDisplay && timer.isRunning(); i++) model._stepModel();
    update();
  }
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    update();
  }
  public void update() {
    model._updateModel();
    if (view != null) view.update();
  }
  public void updateAfterModelAction() {
    if (!isPlaying()) update();
  }
  public void reset() {
    pause();
    model._resetModel();
    if (view != null) view.reset();
    // the model's initialization may evaluate a function field: it takes the reset text first
    if (view instanceof org.colos.ejs.library.control.EjsControl) ((org.colos.ejs.library.control.EjsControl) view).updateFunctions();
    model._initializeModel();
    update();
  }
  public void initialize() {
    model._initializeModel();
    update();
  }
  public void processArguments(String[] args) {
    if (autoplay) play();
  }
  public void initEmersion() {
    if (autoplay) play();
  }
  public void onExit() {
    timer.stop();
    if (descriptionFrame != null) descriptionFrame.dispose();
  }

  // Texts and locale: there are no translations, the default text is returned.
  public String translateString(String key, String defaultValue) { return defaultValue; }
  public LocaleItem getLocaleItem() { return localeItem; }
  public void setLocaleItem(LocaleItem item, boolean updateView) {
    if (item != null) localeItem = item;
    if (view != null) setViewLocale();
  }
  protected void setViewLocale() {}

  // Description pages: a window with a tab per page, the page's HTML file where it is found.
  public void addDescriptionPage(String name, int width, int height, boolean local) {
    pages.add(new String[] { name, null, "" + width, "" + height });
  }
  public void addDescriptionPage(String name, String file, int width, int height) {
    pages.add(new String[] { name, file, "" + width, "" + height });
  }
  public void recreateDescriptionPanel() {
    if (descriptionFrame != null) descriptionFrame.dispose();
    descriptionFrame = null;
  }
  public void showDescription(boolean show) {
    if (descriptionFrame == null) {
      if (pages.isEmpty()) return;
      descriptionFrame = new JFrame("Description");
      JTabbedPane tabs = new JTabbedPane();
      int width = 0, height = 0;
      for (String[] page : pages) {
        String file = page[1];
        if (file == null) {
          HtmlPageInfo info = model._getHtmlPageInfo(page[0], localeItem);
          if (info != null) file = info.getLink();
        }
        tabs.addTab(page[0], pageComponent(page[0], file));
        width = Math.max(width, Integer.parseInt(page[2]));
        height = Math.max(height, Integer.parseInt(page[3]));
      }
      descriptionFrame.getContentPane().add(tabs);
      descriptionFrame.setSize(new Dimension(width, height));
      Component main = view == null ? null : view.getComponent(getMainWindow());
      java.awt.Window window = main == null ? null : javax.swing.SwingUtilities.getWindowAncestor(main);
      if (window != null && window.isShowing()) descriptionFrame.setLocation(window.getX() + window.getWidth(), window.getY());
    }
    descriptionFrame.setVisible(show);
  }
  private Component pageComponent(String name, String file) {
    URL url = null;
    if (file != null) {
      String path = model._getClassModelDirectory() + (file.startsWith("./") ? file.substring(2) : file);
      url = model.getClass().getClassLoader().getResource(path);
    }
    if (url != null) try {
      JEditorPane pane = new JEditorPane(url);
      pane.setEditable(false);
      return new JScrollPane(pane);
    } catch (Exception exc) { }
    return new JLabel(name, SwingConstants.CENTER);
  }
}
