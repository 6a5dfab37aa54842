/*
 * Checks Ellipse and Line. Measurements and hit tests are checked by value, and drawing is checked
 * by reading pixels off an off-screen canvas built by sketch(). Each drawing check takes a new
 * canvas so that earlier strokes cannot leak into the pixel being read.
 */
package bla269.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;

public class ShapesTest {
  /**
   * Opaque ARGB grey; a pixel still equal to it means nothing was drawn there.
   */
  private static final int BACKGROUND = 0xFF808080;
  private static final int BLACK = 0xFF000000;

  // Creates a sketch drawing on an off-screen grey canvas
  private static PApplet sketch() {
    PApplet marker = new PApplet();
    PGraphicsJava2D canvas = new PGraphicsJava2D();
    canvas.setParent(marker);
    // setPrimary(false) keeps the renderer off-screen, and assigning marker.g routes the sketch's
    // drawing calls and get() to this canvas; beginDraw must come before any drawing.
    canvas.setPrimary(false);
    canvas.setSize(100, 100);
    marker.g = canvas;
    canvas.beginDraw();
    canvas.background(BACKGROUND);
    return marker;
  }

  @Test
  public void measuresEllipseAndCircle() {
    Ellipse ellipse = new Ellipse(0, 0, 2, 3);
    // With radii 2 and 3 the expected area is π·2·3 = 6π and the expected perimeter is π·(2+3) =
    // 5π; the single-radius circle of radius 2 gives 4π for both.
    assertEquals(6 * Math.PI, ellipse.getArea(), 1e-9);
    assertEquals(5 * Math.PI, ellipse.getPerimeter(), 1e-9);
    Ellipse circle = new Ellipse(0, 0, 2);
    assertEquals(4 * Math.PI, circle.getArea(), 1e-9);
    assertEquals(4 * Math.PI, circle.getPerimeter(), 1e-9);
  }

  @Test
  public void tellsPointsInsideTheEllipse() {
    Ellipse ellipse = new Ellipse(10, 10, 4, 2);
    assertTrue(ellipse.isPointInside(11, 10.5));
    assertTrue(ellipse.isPointInside(14, 10));
    assertFalse(ellipse.isPointInside(10, 13));
    ellipse.scale(1);
    assertTrue(ellipse.isPointInside(20, 20));
  }

  @Test
  public void tellsCircleFromRadii() {
    Ellipse ellipse = new Ellipse();
    assertTrue(ellipse.isCircle(3, 3));
    assertFalse(ellipse.isCircle(3, 4));
  }

  @Test
  public void resizesFromBottomRight() {
    Ellipse ellipse = new Ellipse(10, 10, 1, 1);
    ellipse.setBottomRight(15, 17);
    assertEquals(5, ellipse.getRadius1(), 0);
    assertEquals(7, ellipse.getRadius2(), 0);
    // A corner left of the centre still expects a horizontal radius of 5, so the area is π·5·7 =
    // 35π.
    ellipse.setBottomRight(5, 17);
    assertEquals(35 * Math.PI, ellipse.getArea(), 1e-9);
    ellipse.scale(1);
    ellipse.setBottomRight(30, 34);
    assertEquals(5, ellipse.getRadius1(), 0);
    assertEquals(7, ellipse.getRadius2(), 0);
  }

  @Test
  public void drawsFillAndScale() {
    PApplet marker = sketch();
    Ellipse ellipse = new Ellipse(20, 20, 5);
    ellipse.setfill(255, 0, 0);
    ellipse.draw(marker);
    assertEquals(0xFFFF0000, marker.g.get(20, 20));

    marker = sketch();
    ellipse.noFill();
    ellipse.draw(marker);
    assertEquals(BACKGROUND, marker.g.get(20, 20));

    marker = sketch();
    ellipse.setfill(0, 0, 255);
    ellipse.scale(1);
    ellipse.scale(-2);
    ellipse.draw(marker);
    assertEquals(0xFF0000FF, marker.g.get(40, 40));
    assertEquals(BACKGROUND, marker.g.get(20, 20));
  }

  @Test
  public void drawsAndMovesLine() {
    PApplet marker = sketch();
    // A white stroke set first shows that drawing the line sets its own black outline.
    marker.stroke(255);
    Line line = new Line(10, 50, 90, 50);
    line.draw(marker);
    assertEquals(BLACK, marker.g.get(50, 50));

    marker = sketch();
    line.setPoint2(10, 90);
    line.draw(marker);
    assertEquals(BLACK, marker.g.get(10, 70));
    assertEquals(BACKGROUND, marker.g.get(50, 50));
  }

  @Test
  public void testsIntersection() {
    Line line = new Line(10, 50, 90, 50);
    assertTrue(line.intersects(new Line(50, 10, 50, 90)));
    assertFalse(line.intersects(new Line(50, 10, 50, 40)));
    // Collinear segments count as intersecting when they overlap, as 80 to 90 does, but not when
    // they are apart, as 92 to 95 is.
    assertTrue(line.intersects(new Line(80, 50, 95, 50)));
    assertFalse(line.intersects(new Line(92, 50, 95, 50)));
    assertFalse(line.intersects(new Line(10, 60, 90, 60)));
    assertFalse(new Line(0, 0, 1, 1).intersects(new Line(1, 0, 2, 1)));
    // The lines y = x and y = 2x cross only at the origin, which lies outside both segments.
    assertFalse(new Line(1, 1, 5, 5).intersects(new Line(2, 4, 4, 8)));
  }

  @Test
  public void marksIntersectionWhenDrawn() {
    Line line = new Line(10, 50, 90, 50);
    PApplet marker = sketch();
    line.draw(marker);
    assertEquals(BACKGROUND, marker.g.get(52, 52));

    // Only the call to intersects changes what draw produces, adding a mark near the crossing at
    // (50, 50).
    line.intersects(new Line(50, 10, 50, 90));
    line.draw(marker);
    assertNotEquals(BACKGROUND, marker.g.get(52, 52));
  }
}
