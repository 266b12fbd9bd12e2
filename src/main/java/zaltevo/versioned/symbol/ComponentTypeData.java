/*
 * Carries one component's type-specific data as a tagged union: the ComponentType tag picks which
 * payload field is meaningful, and only that one goes on the wire. xdrEncode writes a
 * length-prefixed body of the tag followed by the selected payload; xdrDecode reads the length,
 * the tag and the matching payload, then skips to the end of the body. Every payload object is
 * held in memory at once, but only the one named by the tag is encoded or refreshed by a decode,
 * and the others keep whatever they held before. Tags with no case, such as 0, 15 and 20 to 30,
 * carry the tag alone.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ComponentTypeData implements XDRType, SYMbolAPIConstants {
  private static final long serialVersionUID = 1L;

  /**
   * All fields start as fresh objects so decode can fill them in place; a payload field set to
   * null matters only when the tag selects it, since only then is it encoded or decoded.
   */
  private ComponentType componentType = new ComponentType();
  private Alarm alarm = new Alarm();
  private Battery battery = new Battery();
  private CacheBackupDevice cacheBackupDevice = new CacheBackupDevice();
  private CacheMemoryDimm cacheMemoryDimm = new CacheMemoryDimm();
  private Esm esm = new Esm();
  private Fan fan = new Fan();
  private Gbic gbic = new Gbic();
  private HostBoard hostBoard = new HostBoard();
  private SasExpander sasExpander = new SasExpander();
  private InterconnectCRU interconnectCRU = new InterconnectCRU();
  private Minihub minihub = new Minihub();
  private PowerSupply powerSupply = new PowerSupply();
  private ProcessorMemoryDimm processorMemoryDimm = new ProcessorMemoryDimm();
  private Sfp sfp = new Sfp();
  private SupportCRU supportCRU = new SupportCRU();
  private ThermalSensor thermalSensor = new ThermalSensor();
  private Ups ups = new Ups();

  public ComponentTypeData() {
  }

  /**
   * Copies references, not contents: both objects share the same tag and payload instances, so
   * setValue on the shared ComponentType or a change inside a payload shows through either one.
   */
  public ComponentTypeData(ComponentTypeData other) {
    this.componentType = other.componentType;
    this.alarm = other.alarm;
    this.battery = other.battery;
    this.cacheBackupDevice = other.cacheBackupDevice;
    this.cacheMemoryDimm = other.cacheMemoryDimm;
    this.esm = other.esm;
    this.fan = other.fan;
    this.gbic = other.gbic;
    this.hostBoard = other.hostBoard;
    this.sasExpander = other.sasExpander;
    this.interconnectCRU = other.interconnectCRU;
    this.minihub = other.minihub;
    this.powerSupply = other.powerSupply;
    this.processorMemoryDimm = other.processorMemoryDimm;
    this.sfp = other.sfp;
    this.supportCRU = other.supportCRU;
    this.thermalSensor = other.thermalSensor;
    this.ups = other.ups;
  }

  public ComponentType getComponentType() {
    return componentType;
  }

  /**
   * Replacing the tag leaves every payload untouched; the payload it now selects is whatever that
   * field already holds, possibly a never-filled default.
   */
  public void setComponentType(ComponentType componentType) {
    this.componentType = componentType;
  }

  public Alarm getAlarm() {
    return alarm;
  }

  public void setAlarm(Alarm alarm) {
    this.alarm = alarm;
  }

  public Battery getBattery() {
    return battery;
  }

  public void setBattery(Battery battery) {
    this.battery = battery;
  }

  public CacheBackupDevice getCacheBackupDevice() {
    return cacheBackupDevice;
  }

  public void setCacheBackupDevice(CacheBackupDevice cacheBackupDevice) {
    this.cacheBackupDevice = cacheBackupDevice;
  }

  public CacheMemoryDimm getCacheMemoryDimm() {
    return cacheMemoryDimm;
  }

  public void setCacheMemoryDimm(CacheMemoryDimm cacheMemoryDimm) {
    this.cacheMemoryDimm = cacheMemoryDimm;
  }

  public Esm getEsm() {
    return esm;
  }

  public void setEsm(Esm esm) {
    this.esm = esm;
  }

  public Fan getFan() {
    return fan;
  }

  public void setFan(Fan fan) {
    this.fan = fan;
  }

  public Gbic getGbic() {
    return gbic;
  }

  public void setGbic(Gbic gbic) {
    this.gbic = gbic;
  }

  public HostBoard getHostBoard() {
    return hostBoard;
  }

  public void setHostBoard(HostBoard hostBoard) {
    this.hostBoard = hostBoard;
  }

  public SasExpander getSasExpander() {
    return sasExpander;
  }

  public void setSasExpander(SasExpander sasExpander) {
    this.sasExpander = sasExpander;
  }

  public InterconnectCRU getInterconnectCRU() {
    return interconnectCRU;
  }

  public void setInterconnectCRU(InterconnectCRU interconnectCRU) {
    this.interconnectCRU = interconnectCRU;
  }

  public Minihub getMinihub() {
    return minihub;
  }

  public void setMinihub(Minihub minihub) {
    this.minihub = minihub;
  }

  public PowerSupply getPowerSupply() {
    return powerSupply;
  }

  public void setPowerSupply(PowerSupply powerSupply) {
    this.powerSupply = powerSupply;
  }

  public ProcessorMemoryDimm getProcessorMemoryDimm() {
    return processorMemoryDimm;
  }

  public void setProcessorMemoryDimm(ProcessorMemoryDimm processorMemoryDimm) {
    this.processorMemoryDimm = processorMemoryDimm;
  }

  public Sfp getSfp() {
    return sfp;
  }

  public void setSfp(Sfp sfp) {
    this.sfp = sfp;
  }

  public SupportCRU getSupportCRU() {
    return supportCRU;
  }

  public void setSupportCRU(SupportCRU supportCRU) {
    this.supportCRU = supportCRU;
  }

  public ThermalSensor getThermalSensor() {
    return thermalSensor;
  }

  public void setThermalSensor(ThermalSensor thermalSensor) {
    this.thermalSensor = thermalSensor;
  }

  public Ups getUps() {
    return ups;
  }

  public void setUps(Ups ups) {
    this.ups = ups;
  }

  /**
   * Output is the length word, the tag, then at most one payload; the seventeen cases here and in
   * xdrDecode must list the same tags in the same mapping.
   */
  public void xdrEncode(XDROutputStream xdrs) throws RPCError {
    // The position returned here is handed to setLength once the body is written, framing the body
    // with the length int that xdrDecode reads first; the two calls must bracket every write of
    // the body.
    int oldPos = xdrs.prepareLength();

    componentType.xdrEncode(xdrs);
    // The tag is written before the payload because decode needs it to choose what to read; a tag
    // with no case, for example 21 for a drive, yields a body of just that one int.
    switch (componentType.getValue()) {
    case ComponentType.COMP_TYPE_ALARM:
      alarm.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_BATTERY:
      battery.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_CACHE_BACKUP_DEVICE:
      cacheBackupDevice.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_CACHE_MEM_DIMM:
      cacheMemoryDimm.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_ESM:
      esm.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_FAN:
      fan.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_GBIC:
      gbic.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_HOSTBOARD:
      hostBoard.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_IC_SAS_EXPANDER:
      sasExpander.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_INTERCONNECT_CRU:
      interconnectCRU.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_MINIHUB:
      minihub.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_POWER_SUPPLY:
      powerSupply.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_PROC_MEM_DIMM:
      processorMemoryDimm.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_SFP:
      sfp.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_SUPPORT_CRU:
      supportCRU.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_THERMAL_SENSOR:
      thermalSensor.xdrEncode(xdrs);
      break;
    case ComponentType.COMP_TYPE_UPS:
      ups.xdrEncode(xdrs);
      break;
    }

    // Must come after every payload write; anything written later would fall outside the recorded
    // length.
    xdrs.setLength(oldPos);
  }

  public void xdrDecode(XDRInputStream xdrs) throws RPCError {
    int realLength = xdrs.getInt();
    // The length counts bytes after the length word itself, so endPos is taken after getInt has
    // advanced: a length of 12 read leaving position 40 gives endPos 52.
    int endPos = realLength + xdrs.getPosition();
    componentType.xdrDecode(xdrs);
    // A tag this side has no case for reads no payload here, leaving any payload bytes the sender
    // wrote to the skip below.
    switch (componentType.getValue()) {
    case ComponentType.COMP_TYPE_ALARM:
      alarm.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_BATTERY:
      battery.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_CACHE_BACKUP_DEVICE:
      cacheBackupDevice.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_CACHE_MEM_DIMM:
      cacheMemoryDimm.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_ESM:
      esm.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_FAN:
      fan.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_GBIC:
      gbic.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_HOSTBOARD:
      hostBoard.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_IC_SAS_EXPANDER:
      sasExpander.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_INTERCONNECT_CRU:
      interconnectCRU.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_MINIHUB:
      minihub.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_POWER_SUPPLY:
      powerSupply.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_PROC_MEM_DIMM:
      processorMemoryDimm.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_SFP:
      sfp.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_SUPPORT_CRU:
      supportCRU.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_THERMAL_SENSOR:
      thermalSensor.xdrDecode(xdrs);
      break;
    case ComponentType.COMP_TYPE_UPS:
      ups.xdrDecode(xdrs);
      break;
    }

    // Moves to endPos however much was read, so the next field starts on its boundary; after a
    // fully read known payload the distance is 0, and for an unhandled tag it is the whole
    // payload.
    xdrs.skip(endPos - xdrs.getPosition());
  }
}
