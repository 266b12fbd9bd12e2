/*
 * Holds a reference to an object in one of three forms and moves it over the XDR stream as a
 * tagged union. refType is written first, and its value picks which one of the three member
 * objects follows it. The members the tag does not pick keep their values but are neither written
 * nor read. Both directions frame the body with a length, and decoding skips any part of that body
 * it did not consume.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ObjectReference implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1;
   /**
    * Starts at value 0, which equals OBJ_REF_GENERIC, so a newly built reference encodes
    * symbolRef.
    */
   private ObjectReferenceType refType = new ObjectReferenceType();
   private ControllerRef controllerRef = new ControllerRef();
   private SYMbolRef symbolRef = new SYMbolRef();
   private TypedSYMbolReference typedReference = new TypedSYMbolReference();

   public ObjectReference() {
   }

   /**
    * Shallow copy: all four member objects are shared with other, so a change made through either
    * instance shows in both.
    */
   public ObjectReference(ObjectReference other) {
      this.refType = other.refType;
      this.controllerRef = other.controllerRef;
      this.symbolRef = other.symbolRef;
      this.typedReference = other.typedReference;
   }

   public ObjectReferenceType getRefType() {
      return this.refType;
   }

   public void setRefType(ObjectReferenceType value) {
      this.refType = value;
   }

   public ControllerRef getControllerRef() {
      return this.controllerRef;
   }

   public void setControllerRef(ControllerRef value) {
      this.controllerRef = value;
   }

   public SYMbolRef getSymbolRef() {
      return this.symbolRef;
   }

   public void setSymbolRef(SYMbolRef value) {
      this.symbolRef = value;
   }

   public TypedSYMbolReference getTypedReference() {
      return this.typedReference;
   }

   public void setTypedReference(TypedSYMbolReference value) {
      this.typedReference = value;
   }

   public void xdrEncode(XDROutputStream xdrs) throws RPCError {
      int sizeMark = xdrs.prepareLength();
      this.refType.xdrEncode(xdrs);
      // A tag that matches none of the three cases writes nothing after the tag, and xdrDecode
      // likewise reads no member for it.
      switch(this.refType.getValue()) {
      case ObjectReferenceType.OBJ_REF_GENERIC:
         this.symbolRef.xdrEncode(xdrs);
         break;
      case ObjectReferenceType.OBJ_REF_CONTROLLER:
         this.controllerRef.xdrEncode(xdrs);
         break;
      case ObjectReferenceType.OBJ_REF_GENERIC_TYPED:
         this.typedReference.xdrEncode(xdrs);
      }

      xdrs.setLength(sizeMark);
   }

   public void xdrDecode(XDRInputStream xdrs) throws RPCError {
      // Body length that xdrEncode's prepareLength/setLength pair wraps around the tag and member;
      // sizeStart marks where that body begins.
      int sizeLimit = xdrs.getInt();
      int sizeStart = xdrs.getPosition();
      this.refType.xdrDecode(xdrs);
      switch(this.refType.getValue()) {
      case ObjectReferenceType.OBJ_REF_GENERIC:
         this.symbolRef.xdrDecode(xdrs);
         break;
      case ObjectReferenceType.OBJ_REF_CONTROLLER:
         this.controllerRef.xdrDecode(xdrs);
         break;
      case ObjectReferenceType.OBJ_REF_GENERIC_TYPED:
         this.typedReference.xdrDecode(xdrs);
      }

      // Skips the body bytes left unread; e.g. a body length of 16 with 12 bytes consumed by tag
      // and member skips 4, leaving the stream at the next value.
      xdrs.skip(sizeLimit - (xdrs.getPosition() - sizeStart));
   }
}
