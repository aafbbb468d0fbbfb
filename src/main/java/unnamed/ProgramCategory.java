/*
 * Seven program and activity categories; ordinals follow declaration order, from WORKBOOK at 0.
 */
package unnamed;

public enum ProgramCategory {
   WORKBOOK,
   BRAVELIO_ACTIVITIES,
   COMMUNITY_ACTIVITIES,
   CSF_ACTIVITIES,
   PROGRAMS,
   BRAVELIO_PROGRAMS,
   COMMUNITY_PROGRAMS;
}
