/*
 * Tests a Gui window by working its Swing components directly. setUp collects the content pane's
 * text fields and buttons in pane order. The tour helper fills the first two fields, clicks the
 * first button and then the second, and reads the third field. The tests check the defaults, tour
 * lengths, Double.MAX_VALUE when no round trip exists, an empty result before the first button is
 * clicked, and a NumberFormatException for a non-numeric weight.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GuiTest {

  private Gui gui;
  private ArrayList<JTextField> fields = new ArrayList<JTextField>();
  private ArrayList<JButton> buttons = new ArrayList<JButton>();

  @Before
  public void setUp() {
    gui = new Gui("Gui");
    // Only direct children of the content pane are collected, so the indexes used below follow the
    // order in which Gui adds them.
    for (Component c : gui.getContentPane().getComponents()) {
      if (c instanceof JTextField) fields.add((JTextField) c);
      if (c instanceof JButton) buttons.add((JButton) c);
    }
  }

  @After
  public void tearDown() {
    gui.dispose();
  }

  private String tour(String knoten, String kanten) {
    fields.get(0).setText(knoten);
    fields.get(1).setText(kanten);
    // The first button has to run before the second one, because clicking only the second leaves
    // the result field empty.
    buttons.get(0).doClick();
    buttons.get(1).doClick();
    return fields.get(2).getText();
  }

  @Test
  public void startShowsWindowWithDefaults() {
    assertTrue(gui.isVisible());
    assertEquals("A,B,C,D,E,F", fields.get(0).getText());
    assertEquals("", fields.get(2).getText());
  }

  @Test
  public void defaultGraphGivesShortestTour() {
    assertEquals("18.0", tour(fields.get(0).getText(), fields.get(1).getText()));
  }

  @Test
  public void graphWithoutRoundTripGivesMaxValue() {
    // A-B-C without an edge from C back to A has no round trip, so the expected text is
    // Double.MAX_VALUE as a string.
    assertEquals("" + Double.MAX_VALUE, tour("A,B,C", "AB1,BC1"));
  }

  @Test
  public void secondGraphGivesItsOwnLength() {
    assertEquals("3.0", tour("A,B,C", "AB1,BC1,CA1"));
    assertEquals("18.0", tour("A,B,C,D,E,F", "AB5,BC5,CD5,DE5,EF5,FA5,AC1,CE1,EB1,BD1"));
  }

  @Test
  public void tourBeforeTakeOverShowsNothing() {
    buttons.get(1).doClick();
    assertEquals("", fields.get(2).getText());
  }

  @Test(expected = NumberFormatException.class)
  public void nonNumberWeightThrows() {
    tour("A,B", "ABx");
  }
}
