package zaltevo.shared;

/**
 * Spacing and sizing constants for the user interface components.
 */
public interface UserInterfaceConstants
{
   /**
    * The preferred columns to show for any given text component.
    */
   int PREFERRED_COLUMNS = 60;

   /**
    * The preferred width of the text area.
    */
   int PREFERRED_TEXT_WIDTH = 350;

   /**
    * The basic unit amount for spacing between components.
    */
   int ONE_UNIT = 6;

   /**
    * No space between components.
    */
   int ZERO_UNITS = 0;

   /**
    * The number of spacing units which is 2x the basic spacing unit.
    */
   int TWO_UNITS = 12;

   /**
    * The number of spacing units which is 3x the basic spacing unit.
    */
   int THREE_UNITS = 18;

   /**
    * A half of the basic spacing unit.
    */
   int HALF_UNIT = 3;

   /**
    * An arbitrary value used whenever a buffer is needed to accommodate
    * the varying size of text elements.
    */
   double TEXT_BUFFER = 1.3;
   
   /**
    * The Constant DIALOG_MARGIN_TOP.
    */
   int DIALOG_MARGIN_TOP = 12;

   /**
    * The Constant DIALOG_MARGIN_LEFT.
    */
   int DIALOG_MARGIN_LEFT = 12;

   /**
    * The Constant DIALOG_MARGIN_BOTTOM.
    */
   int DIALOG_MARGIN_BOTTOM = 12;

   /**
    * The Constant DIALOG_MARGIN_RIGHT.
    */
   int DIALOG_MARGIN_RIGHT = 12;

   /**
    * The Constant ICON_MARGIN_TOP.
    */
   int ICON_MARGIN_TOP = 12;

   /**
    * The Constant ICON_MARGIN_LEFT.
    */
   int ICON_MARGIN_LEFT = 12;

   /**
    * The Constant ICON_MARGIN_BOTTOM.
    */
   int ICON_MARGIN_BOTTOM = 12;

   /**
    * The Constant ICON_MARGIN_RIGHT.
    */
   int ICON_MARGIN_RIGHT = 12;

   /**
    * The Constant COMPONENT_CONTAINER_MARGIN_TOP.
    */
   int COMPONENT_CONTAINER_MARGIN_TOP = 12;

   /**
    * The Constant COMPONENT_CONTAINER_MARGIN_LEFT.
    */
   int COMPONENT_CONTAINER_MARGIN_LEFT = 12;

   /**
    * The Constant COMPONENT_CONTAINER_MARGIN_BOTTOM.
    */
   int COMPONENT_CONTAINER_MARGIN_BOTTOM = 12;

   /**
    * The Constant COMPONENT_CONTAINER_MARGIN_RIGHT.
    */
   int COMPONENT_CONTAINER_MARGIN_RIGHT = 12;

   /**
    * The Constant COMPONENT_GROUP_MARGIN_TOP.
    */
   int COMPONENT_GROUP_MARGIN_TOP = 12;

   /**
    * The Constant COMPONENT_GROUP_MARGIN_LEFT.
    */
   int COMPONENT_GROUP_MARGIN_LEFT = 12;

   /**
    * The Constant COMPONENT_GROUP_MARGIN_BOTTOM.
    */
   int COMPONENT_GROUP_MARGIN_BOTTOM = 12;

   /**
    * The Constant COMPONENT_GROUP_MARGIN_RIGHT.
    */
   int COMPONENT_GROUP_MARGIN_RIGHT = 12;

   /**
    * The Constant COMPONENT_GROUP_LABEL_SPACER.
    */
   int COMPONENT_GROUP_LABEL_SPACER = 12;

   /**
    * The Constant RELATED_COMPONENTS_SPACER.
    */
   int RELATED_COMPONENTS_SPACER = 6;

   /**
    * The Constant RADIO_BUTTON_TEXT_SPACER.
    */
   int RADIO_BUTTON_TEXT_SPACER = 12;

   /**
    * The Constant BUTTON_AND_CONTENT_SPACER.
    */
   int BUTTON_AND_CONTENT_SPACER = 18;

   /**
    * The Constant BORDER_THICKNESS.
    */
   int BORDER_THICKNESS = 2;
}
