/*
 * Runs a 400 by 400 Processing sketch with one ellipse and two lines. Each frame clears the
 * background, checks the mouse-following line against the fixed line, then draws all three. Mouse
 * and key events resize, fill, scale and report on the ellipse.
 */
package bla269;

import bla269.shapes.Ellipse;
import bla269.shapes.Line;
import processing.core.PApplet;

public class ShapesExample extends PApplet {
  private Ellipse ellipse = new Ellipse(200, 200, 60, 40);
  private Line fixedLine = new Line(50, 350, 350, 50);
  private Line mouseLine = new Line(50, 50, 200, 200);

  public static void main(String[] args) {
    PApplet.main(ShapesExample.class.getName());
  }

  @Override
  public void settings() {
    size(400, 400);
  }

  @Override
  public void draw() {
    background(220);
    // Called before drawing for its effect on mouseLine; the boolean result is not used here.
    mouseLine.intersects(fixedLine);
    ellipse.draw(this);
    fixedLine.draw(this);
    mouseLine.draw(this);
  }

  // Moves the second line's end with the mouse
  @Override
  public void mouseMoved() {
    mouseLine.setPoint2(mouseX, mouseY);
  }

  // Fills the ellipse when clicked inside, clears it when clicked outside
  @Override
  public void mousePressed() {
    if (ellipse.isPointInside(mouseX, mouseY)) {
      ellipse.setfill(255, 120, 0);
    } else {
      ellipse.noFill();
    }
  }

  @Override
  public void mouseDragged() {
    // Dragging puts the ellipse's bottom-right corner at the mouse, which resizes it.
    ellipse.setBottomRight(mouseX, mouseY);
  }

  @Override
  public void mouseReleased() {
    println("area: " + ellipse.getArea() + ", perimeter: " + ellipse.getPerimeter()
        + ", circle: " + ellipse.isCircle(ellipse.getRadius1(), ellipse.getRadius2()));
  }

  @Override
  public void keyPressed() {
    if (key == '+') {
      ellipse.scale(0.1f);
    } else if (key == '-') {
      ellipse.scale(-0.1f);
    }
  }
}
